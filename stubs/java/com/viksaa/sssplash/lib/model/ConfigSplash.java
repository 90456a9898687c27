// Stand-in for the splash library's ConfigSplash, which no registry serves: the settings that
// SplashActivity gives and AwesomeSplash reads. Durations are in milliseconds.
package com.viksaa.sssplash.lib.model;

import com.daimajia.androidanimations.library.Techniques;

public class ConfigSplash {
    private int backgroundColor, logoSplash, titleTextColor;
    private int animCircularRevealDuration, animLogoSplashDuration, animTitleDuration;
    private Techniques animLogoSplashTechnique, animTitleTechnique;
    private String titleSplash = "";
    private float titleTextSize;

    public int getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(int colorResource) { backgroundColor = colorResource; }
    public int getAnimCircularRevealDuration() { return animCircularRevealDuration; }
    public void setAnimCircularRevealDuration(int duration) { animCircularRevealDuration = duration; }
    // The stand-in reveals no circle, so the reveal's origin is not kept.
    public void setRevealFlagX(int flag) { }
    public void setRevealFlagY(int flag) { }
    public int getLogoSplash() { return logoSplash; }
    public void setLogoSplash(int drawableResource) { logoSplash = drawableResource; }
    public int getAnimLogoSplashDuration() { return animLogoSplashDuration; }
    public void setAnimLogoSplashDuration(int duration) { animLogoSplashDuration = duration; }
    public Techniques getAnimLogoSplashTechnique() { return animLogoSplashTechnique; }
    public void setAnimLogoSplashTechnique(Techniques technique) { animLogoSplashTechnique = technique; }
    public String getTitleSplash() { return titleSplash; }
    public void setTitleSplash(String title) { titleSplash = title; }
    public int getTitleTextColor() { return titleTextColor; }
    public void setTitleTextColor(int colorResource) { titleTextColor = colorResource; }
    public float getTitleTextSize() { return titleTextSize; }
    public void setTitleTextSize(float size) { titleTextSize = size; }
    public int getAnimTitleDuration() { return animTitleDuration; }
    public void setAnimTitleDuration(int duration) { animTitleDuration = duration; }
    public Techniques getAnimTitleTechnique() { return animTitleTechnique; }
    public void setAnimTitleTechnique(Techniques technique) { animTitleTechnique = technique; }
}
