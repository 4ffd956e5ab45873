/*
 * Named colour constants as packed ARGB ints in the form android.graphics uses. Black and White
 * are taken from Color.
 */
package testo.android.reader;

import android.graphics.Color;

public class TestoColor{

	public static final int Black 	= Color.BLACK;
	public static final int White	= Color.WHITE;
	/**
	 * Each literal packs alpha, red, green and blue bytes from high to low. An alpha byte of 0xFF
	 * makes every colour here fully opaque.
	 */
	public static final int Yellow 	= 0xFFFFD300;
	public static final int Orange	= 0xFFFF9900;
	public static final int Blue_1 	= 0xFF00628B;
	
	public static final int Green_1 	= 0xFF76B82A;
	
	public static final int Blue_2 	= 0xFF0069B4;
	public static final int Red_1 	= 0xFFE30613;			// Rot
	public static final int Red_2 	= 0xFFE50051;			// Rot/Rosa
	public static final int Red_3 	= 0xFF8D004C;
	
	public static final int Gray_1 	= 0xFFDEE3E7; 			// light gray
	public static final int Gray_2 	= 0xFFBFCACF; 
	public static final int Gray_3 	= 0xFF82939C; 
	public static final int Gray_4 	= 0xFF485A63; 

	public static final int Cyan 	= 0xFF009A93;

	public static final int Green_2 	= 0xFF13A538;

}
