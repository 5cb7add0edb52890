/*
 * Sets up the main screen and sends the user on to other screens. It adds the two fragments once,
 * opens login on top when the stored token is empty, and opens MyActivity when a "my" event
 * arrives while the screen is visible.
 */
package com.zalnovio.resumethree.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.common.event.MessageEvent;
import com.common.util.SPUtils;
import com.zalnovio.resumethree.R;
import com.zalnovio.resumethree.fragment.HelpFragment;
import com.zalnovio.resumethree.fragment.IndexFragment;
import com.zalnovio.resumethree.fragment.MyActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Launcher: hosts the home and help fragments, opens MyActivity for the "my" event and asks for a
 * login when no token is stored.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on first creation: after recreation the fragment manager restores both fragments
        // itself, and adding them again would stack duplicates.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_index, new IndexFragment())
                    .add(R.id.fl_help, new HelpFragment())
                    .commit();
        }
        // A missing token and an empty one both read as "". This activity is not finished, so it
        // stays below the login screen.
        if ("".equals(SPUtils.get(this, "token", "").toString())) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering only between onStart and onStop means events posted while the screen is
        // hidden are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Any message other than "my" is ignored.
        if ("my".equals(event.getMessage())) {
            startActivity(new Intent(this, MyActivity.class));
        }
    }
}
