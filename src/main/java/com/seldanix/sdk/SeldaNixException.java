/*
 * A checked exception for the SDK that carries an optional message and cause, with nothing added
 * beyond Exception.
 */
package com.seldanix.sdk;

public final class SeldaNixException extends Exception {
  public SeldaNixException() {}

  public SeldaNixException(String message) {
    super(message);
  }

  public SeldaNixException(String message, Throwable cause) {
    super(message, cause);
  }
}
