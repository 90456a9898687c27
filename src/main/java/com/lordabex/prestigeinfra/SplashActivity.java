/*
 * Splash screen on AwesomeSplash: initSplash sets the reveal, logo and title animations and, in
 * the same call, starts a request for social links. On a "success" status, the first element of
 * the data array gives the Facebook, WhatsApp, Twitter and YouTube values, which are stored in
 * PrestigeInfraStorage. Any other status, a parse error or a network error shows a connection
 * toast and finishes the activity. animationsFinished opens MainActivity with the
 * frombottom_activity enter animation and closes the splash.
 */
package com.lordabex.prestigeinfra;

import android.content.Intent;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lordabex.prestigeinfra.StoragePackage.PrestigeInfraStorage;
import com.daimajia.androidanimations.library.Techniques;
import com.viksaa.sssplash.lib.activity.AwesomeSplash;
import com.viksaa.sssplash.lib.model.ConfigSplash;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AwesomeSplash {

    private void readFollowLinks()
    {
        // The method name is passed in the query string; this request has no getParams override,
        // so its body carries no form fields.
        final String url = PrestigeInfraStorage.getBaseUrl()+"?mname=sociallinks";
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // The queue stops after its single request, ending its worker threads.
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if(jsonObject.getString("status").equals("success"))
                            {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // Only the first element is read; an empty data array throws
                                // JSONException and is handled as a failure.
                                JSONObject links = jsonArray.getJSONObject(0);

                                //FaceBook
                                PrestigeInfraStorage.setFbId(links.getString("fbid"));
                                PrestigeInfraStorage.setFbPage(links.getString("fbname"));

                                //WhatsApp
                                PrestigeInfraStorage.setWhatsApp(links.getString("wapp"));

                                //Twitter
                                PrestigeInfraStorage.setTwit(links.getString("tw"));

                                //You Tube
                                PrestigeInfraStorage.setYoutubeChannel(links.getString("yt"));

                            }//successcheck
                            else
                            {
                                // A non-success status is reported with the same connection
                                // message as a network error.
                                Toast.makeText(SplashActivity.this,
                                        "Please Check Internet Connection and try again",
                                        Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        } catch (JSONException e) {
                            // Missing keys or malformed JSON also end the splash, so partly read
                            // links are never used to continue.
                            Toast.makeText(SplashActivity.this,
                                    "Please Check Internet Connection and try again",
                                    Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }//Response Listener
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Toast.makeText(SplashActivity.this,
                        "Please Check Internet Connection and try again",
                        Toast.LENGTH_SHORT).show();
                // The activity is finished here, without waiting for the animations.
                finish();

            }//onErrorResponse
        });
        requestQueue.add(stringRequest);
    }//readFollowLinks method fulfilled

    @Override
    public void initSplash(ConfigSplash configSplash) {

        // hide status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Customize Circular Reveal
        configSplash.setBackgroundColor(R.color.splash_back);
        // The reveal starts from the position chosen by flags 3 and 2 and, like the logo
        // animation, is set to 2000.
        configSplash.setAnimCircularRevealDuration(2000);
        configSplash.setRevealFlagX(3);
        configSplash.setRevealFlagY(2);

        //Customize Logo
        configSplash.setLogoSplash(R.drawable.splash_logo);
        configSplash.setAnimLogoSplashDuration(2000);
        configSplash.setAnimLogoSplashTechnique(Techniques.FadeInLeft);

        //Customize Title
        configSplash.setTitleSplash(" ");//Skip the Title Part
        // The title is a single space, so its color, size and animation settings have no visible
        // text to act on.
        configSplash.setTitleTextColor(android.R.color.black);
        configSplash.setTitleTextSize(20f);
        configSplash.setAnimTitleDuration(200);
        configSplash.setAnimTitleTechnique(Techniques.FlipInX);

        //Read social media links
        readFollowLinks();
    }

    @Override
    public void animationsFinished() {
        startActivity(new Intent(this,MainActivity.class));
        // The second argument 0 means the splash gets no exit animation.
        overridePendingTransition(R.anim.frombottom_activity,0);
        finish();
    }
}
