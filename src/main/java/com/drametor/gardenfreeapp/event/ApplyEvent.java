/*
 * Carries no data; its type alone marks the event.
 */
package com.drametor.gardenfreeapp.event;

public class ApplyEvent {
}
