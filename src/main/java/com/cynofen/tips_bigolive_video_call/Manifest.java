/*
 * Declares the permission name string constant used by this app's package.
 */
package com.cynofen.tips_bigolive_video_call;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE="com.cynofen.tips_bigolive_video_call.permission.C2D_MESSAGE";
	}
}
