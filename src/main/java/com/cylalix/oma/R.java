package com.cylalix.oma;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
