/*
 * Declares an empty class with no members or behavior.
 */
package com.garbelio.naslejadid;

public class pushejsonservice {
}
