/*
 * Exposes the app's custom permission name as a compile-time string constant.
 */
package com.garbelio.naslejadid;

public final class Manifest
{

	public final static class permission {
		public final static String C2D_MESSAGE = "com.garbelio.naslejadid.permission.C2D_MESSAGE";
	}
}
