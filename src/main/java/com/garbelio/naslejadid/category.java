/*
 * Declares an empty class with no fields or methods.
 */
package com.garbelio.naslejadid;

public class category {
}
