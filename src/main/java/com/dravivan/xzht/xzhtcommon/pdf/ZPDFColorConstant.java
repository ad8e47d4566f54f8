/*
 * Shared PDFBox colours in the device RGB space, each component running from 0 to 1. Interface
 * fields are implicitly public static final, so every user shares these instances.
 */
package com.dravivan.xzht.xzhtcommon.pdf;

import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;

public interface ZPDFColorConstant {
	 PDColor red = new PDColor(new float[] { 1, 0, 0 }, PDDeviceRGB.INSTANCE);
	 
	 PDColor blue = new PDColor(new float[] { 0, 0, 1 }, PDDeviceRGB.INSTANCE);
	 
	 PDColor black = new PDColor(new float[] { 0, 0, 0 }, PDDeviceRGB.INSTANCE);
	 
	 /**
	  * PDColor RGB components run 0 to 1, so the orange 255, 102, 0 is written over 255.
	  */
	 PDColor yellow = new PDColor(new float[] { 1, 102 / 255f, 0 }, PDDeviceRGB.INSTANCE);
	 
	 /**
	  * 128 / 255f is about 0.502, a mid-strength green.
	  */
	 PDColor green = new PDColor(new float[] { 0, 128 / 255f, 0 }, PDDeviceRGB.INSTANCE);
}
