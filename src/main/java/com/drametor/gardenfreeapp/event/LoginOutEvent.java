package com.drametor.gardenfreeapp.event;

/**
 * 退出登录
 */
public class LoginOutEvent {
}
