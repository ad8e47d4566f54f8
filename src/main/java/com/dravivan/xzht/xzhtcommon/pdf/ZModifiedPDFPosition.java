/*
 * Mutable holder for one word of a compared PDF row: its page, position, text size, the corners of
 * its highlight box and the comparison action. Every field is filled through a setter. Only the
 * box corners, the word text and the action can be read back through getters, so the page, the
 * coordinates and the text size have setters only.
 */
package com.dravivan.xzht.xzhtcommon.pdf;

/**
 * One word of a row with its highlight box; action is set by the comparison (SAME_WORD, REMOVED or
 * INSERTED).
 */
public class ZModifiedPDFPosition {

	private int pageCount;

	private float xCord;

	private float yCord;

	private float lowerLeftX;

	/**
	 * The lower-left pair, together with the upper-right pair, gives the opposite corners of the
	 * highlight rectangle.
	 */
	private float lowerLeftY;

	private float upperRightX;

	private float upperRightY;

	private float textWidth;

	private float textHeight;

	private String characterStr;

	/**
	 * Left null until the comparison assigns one of the actions named above.
	 */
	private String action;

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public void setXCord(float xCord) {
		this.xCord = xCord;
	}

	public void setYCord(float yCord) {
		this.yCord = yCord;
	}

	public float getLowerLeftX() {
		return lowerLeftX;
	}

	public void setLowerLeftX(float lowerLeftX) {
		this.lowerLeftX = lowerLeftX;
	}

	public float getLowerLeftY() {
		return lowerLeftY;
	}

	public void setLowerLeftY(float lowerLeftY) {
		this.lowerLeftY = lowerLeftY;
	}

	public float getUpperRightX() {
		return upperRightX;
	}

	public void setUpperRightX(float upperRightX) {
		this.upperRightX = upperRightX;
	}

	public float getUpperRightY() {
		return upperRightY;
	}

	public void setUpperRightY(float upperRightY) {
		this.upperRightY = upperRightY;
	}

	public void setTextWidth(float textWidth) {
		this.textWidth = textWidth;
	}

	public void setTextHeight(float textHeight) {
		this.textHeight = textHeight;
	}

	public String getCharacterStr() {
		return characterStr;
	}

	public void setCharacterStr(String characterStr) {
		this.characterStr = characterStr;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

}
