package com.dravivan.xzht.xzhtcommon.pdf;

import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;

public interface ZPDFColorConstant {
	 PDColor red = new PDColor(new float[] { 1, 0, 0 }, PDDeviceRGB.INSTANCE);
	 
	 PDColor blue = new PDColor(new float[] { 0, 0, 1 }, PDDeviceRGB.INSTANCE);
	 
	 PDColor black = new PDColor(new float[] { 0, 0, 0 }, PDDeviceRGB.INSTANCE);
	 
	 /**
	  * PDColor RGB components run 0 to 1; values above 1 are passed through here as written.
	  */
	 PDColor yellow = new PDColor(new float[] { 255, 102, 0 }, PDDeviceRGB.INSTANCE);
	 
	 PDColor green = new PDColor(new float[] { 0, 128 / 255f, 0 }, PDDeviceRGB.INSTANCE);
}
