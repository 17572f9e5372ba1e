// Stand-in for the RongCloud IM library (io.rong.imlib): base type of what a chat message carries.
package io.rong.imlib.model;

public abstract class MessageContent {
}
