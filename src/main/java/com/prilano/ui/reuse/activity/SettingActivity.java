package com.prilano.ui.reuse.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that the drawer's settings item opens, titled by its label in the manifest. The app
 * names no setting yet, so it holds none.
 */
public class SettingActivity extends AppCompatActivity {
}
