/*
 * Draws a translucent PNG watermark with a red outline and one line of red text, then writes it to
 * the given path. An RGB image is made only to reach its device configuration, which then creates
 * a translucent image of the same size. Failures, including a null fontHeight or an unwritable
 * path, are logged and not rethrown.
 */
package com.dravivan.xzht.xzhtcommon.utils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Transparency;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DrawTranslucentPng {
    
    private static final Logger log = LoggerFactory.getLogger(DrawTranslucentPng.class);

    /**
     *
     * Function: 生成水印图片
     *
     * @param width        图片宽度
     * @param height       图片高度
     * @param fontHeight   文字大小
     * @param drawStr      图片文字
     * @param warterPngPath 输出路径
     */
    public static void drawTranslucentStringPic(int width, int height, Integer fontHeight, String drawStr, String warterPngPath) {
        log.info("水印图片生成:{},{},{}", warterPngPath, width, height);
        try {

            File imgFile = new File(warterPngPath);

            BufferedImage buffImg = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);

            Graphics2D gd = buffImg.createGraphics();

            // 设置透明
            buffImg = gd.getDeviceConfiguration().createCompatibleImage(width, height, Transparency.TRANSLUCENT);
            gd.dispose();
            gd = buffImg.createGraphics();

            // If this family is not installed, Java's Font uses a default family.
            Font font = new Font("微软雅黑", Font.PLAIN, fontHeight);

            gd.setFont(font); // 设置字体

            // ------------ 设置字体颜色 -------------
            gd.setColor(Color.RED);

            // 画出边框
            gd.drawRect(0, 0, width - 2, height - 2);
            // The text baseline starts at x 15, y 30, and anything past the image edge is clipped.
            gd.drawString(drawStr, 15, 30);
            gd.dispose();

            ImageIO.write(buffImg, "PNG", imgFile);
        } catch (Exception e) {
            log.error("水印图片生成异常:{},{}", warterPngPath, e);
        }
    }

    public static void main(String[] args) {
        drawTranslucentStringPic(427, 123, 36, "", "D://data//test202111090002.png");

        System.out.println("生成完成");
    }

}
