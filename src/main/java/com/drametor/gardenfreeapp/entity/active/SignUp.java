/*
 * Declares a class with no fields or methods, so it carries no data.
 */
package com.drametor.gardenfreeapp.entity.active;

public class SignUp {
}
