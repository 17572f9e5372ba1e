/*
 * Result hook for PayUtils: call on success, fail on failure.
 */
package com.drametor.gardenfreeapp.pay;

public interface PayCallBack {

  void call();

  void fail();
}
