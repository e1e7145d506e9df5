package com.vallavan.action;

public final class R {
  private R() {}
}
