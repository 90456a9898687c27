// Stand-in for the splash library's AwesomeSplash activity, which no registry serves. It asks the
// subclass for its ConfigSplash, shows the background colour alone for the reveal duration, then
// plays the logo's and the title's animations one after the other with daimajia's YoYo, and then
// calls animationsFinished(), unless the activity is finishing by then.
package com.viksaa.sssplash.lib.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.viksaa.sssplash.lib.model.ConfigSplash;

public abstract class AwesomeSplash extends AppCompatActivity {

    public abstract void initSplash(ConfigSplash configSplash);

    public abstract void animationsFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigSplash config = new ConfigSplash();
        initSplash(config);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(ContextCompat.getColor(this, config.getBackgroundColor()));
        ImageView logo = new ImageView(this);
        logo.setImageResource(config.getLogoSplash());
        logo.setVisibility(View.INVISIBLE);
        TextView title = new TextView(this);
        title.setText(config.getTitleSplash());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getTitleTextSize());
        title.setTextColor(ContextCompat.getColor(this, config.getTitleTextColor()));
        title.setVisibility(View.INVISIBLE);
        root.addView(logo);
        root.addView(title);
        setContentView(root);

        root.postDelayed(() -> play(logo, config.getAnimLogoSplashTechnique(),
                config.getAnimLogoSplashDuration(),
                () -> play(title, config.getAnimTitleTechnique(), config.getAnimTitleDuration(),
                        this::animationsFinished)),
                config.getAnimCircularRevealDuration());
    }

    private void play(View view, Techniques technique,
                      long duration, Runnable next) {
        if (isFinishing()) return;
        view.setVisibility(View.VISIBLE);
        YoYo.with(technique).duration(duration).onEnd(animator -> {
            if (!isFinishing()) next.run();
        }).playOn(view);
    }
}
