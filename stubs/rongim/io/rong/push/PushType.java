// Stand-in for the RongCloud push library (io.rong.push): which push channel a notification came through.
package io.rong.push;

public enum PushType {
    RONG
}
