/*
 * Checks that drawTranslucentStringPic writes a PNG of the requested size with an opaque red
 * border, a transparent inside and some visible text, by reading the file back and sampling pixels
 * by their ARGB value.
 */
package com.dravivan.xzht.xzhtcommon.utils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DrawTranslucentPngTest {

    /**
     * Opaque red as an ARGB int: alpha 0xFF in the top byte, then red 0xFF.
     */
    private static final int RED = 0xFFFF0000;

    @Test
    void drawsATranslucentPngWithRedBorderAndText(@TempDir Path dir) throws Exception {
        File png = dir.resolve("water.png").toFile();

        DrawTranslucentPng.drawTranslucentStringPic(200, 60, 20, "WATER", png.getPath());

        BufferedImage image = ImageIO.read(png);
        assertEquals(200, image.getWidth());
        assertEquals(60, image.getHeight());
        // Samples the left edge, the right edge at x 198 of a 200-wide image, and the bottom edge
        // at y 58 of 60.
        assertEquals(RED, image.getRGB(0, 30));
        assertEquals(RED, image.getRGB(198, 30));
        assertEquals(RED, image.getRGB(100, 58));
        // Shifting the ARGB int right by 24 leaves only the alpha byte, so 0 means fully
        // transparent.
        assertEquals(0, image.getRGB(100, 50) >>> 24, "transparent inside the border");
        int textPixels = 0;
        // Counts pixels with any alpha in the box x 15 to 119, y 10 to 30, where the text is
        // expected.
        for (int x = 15; x < 120; x++) {
            for (int y = 10; y < 31; y++) {
                textPixels += (image.getRGB(x, y) >>> 24) > 0 ? 1 : 0;
            }
        }
        assertTrue(textPixels > 50, "text drawn: " + textPixels);
    }
}
