/*
 * Declares an empty public class with no members or behaviour.
 */
package com.garbelio.naslejadid;

public class validation {
}
