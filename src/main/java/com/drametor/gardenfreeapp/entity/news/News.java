/*
 * Declares a news entity type that holds no fields or methods.
 */
package com.drametor.gardenfreeapp.entity.news;

public class News {
}
