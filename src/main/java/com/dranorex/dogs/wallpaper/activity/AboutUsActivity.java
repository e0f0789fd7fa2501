/*
 * Shows the About screen with the app version and two buttons: one opens the store page through
 * StorePage, the other starts an email to the address in the string resources. The activity is
 * itself the click listener for both buttons and tells them apart by view id, and the action bar's
 * up arrow behaves like Back.
 */
package com.dranorex.dogs.wallpaper.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dranorex.dogs.wallpaper.utils.StorePage;
import com.dranorex.dogs.wallpaper.R;

import androidx.appcompat.app.AppCompatActivity;

public class AboutUsActivity extends AppCompatActivity implements View.OnClickListener {
    public Button emailButton;
    public Button rateButton;

    @Override
    public void onClick(View v) {
        // Ids other than the two buttons fall to default and do nothing.
        switch (v.getId()) {
            case R.id.about_rate_btn:
                StorePage.open(this);
                return;
            // The mailto: data restricts the chooser to email apps; the recipient and subject come
            // from string resources. Without an email app nothing opens.
            case R.id.about_send_mail_btn:
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{getString(R.string.email_txt)});
                intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.about_us_txt));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            default:
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // The buttons are looked up here. The version label is set to a fixed literal rather than
        // the installed package's version, and then both buttons get this activity as their
        // listener.
        this.rateButton = (Button) findViewById(R.id.about_rate_btn);
        this.emailButton = (Button) findViewById(R.id.about_send_mail_btn);
        ((TextView) findViewById(R.id.about_app_version)).setText("Version 2.1.0");
        this.rateButton.setOnClickListener(this);
        this.emailButton.setOnClickListener(this);
        // The default title is hidden and the bar is drawn flat with zero elevation; the up arrow
        // is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0.0f);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home; it is handled as Back and consumed by
        // returning true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
