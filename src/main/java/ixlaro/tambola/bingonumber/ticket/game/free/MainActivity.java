/*
 * Runs the start screen. It loads a banner ad, requests a full-screen ad that shows itself as soon
 * as it loads, and wires five buttons to showDialog with player counts "1" to "5". The dialog
 * shows one name field per player, and Done checks that each shown field holds more than
 * whitespace. When the check passes, Done puts the count and the names into an Intent for
 * GameActivity. It then plays the exit animation on splashrelative, and only once that ends
 * dismisses the dialog and starts the game.
 */
package ixlaro.tambola.bingonumber.ticket.game.free;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import animationswitch.ActivitySwitcher;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Runs each time onCreate runs, so every creation of this screen requests and shows a new
        // full-screen ad.
        showInterstitial();

        // Each button passes its player count as a string; showDialog and the Done handler both
        // branch on these exact strings, so a new count needs a branch in both places.
        findViewById(R.id.btnSinglePlayer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("1");

            }
        });
        findViewById(R.id.btnTwoPlayer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("2");
            }
        });
        findViewById(R.id.btnThreePlayer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("3");
            }
        });
        findViewById(R.id.btnFourPlayer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("4");
            }
        });
        findViewById(R.id.btnFivePlayer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("5");
            }
        });


    }

    /**
     * The ad object lives only in this local variable, which the listener captures. The listener
     * shows it from onAdLoaded, so it appears whenever loading finishes, with no further call from
     * the activity.
     */
    private void showInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }

    /**
     * Builds a fresh titleless dialog on each call, and totalPlayer picks how many name fields are
     * shown and which check Done runs. A value other than "1" to "5" makes no fields visible and
     * leaves Done with no effect.
     */
    public void showDialog(final String totalPlayer) {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable, so the back key closes the dialog without starting a game, the same result
        // as btnClose.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dlgplayername);

        final Button btnClose = dialog.findViewById(R.id.btnClose);
        final Button btnDone = dialog.findViewById(R.id.btnDone);

        final EditText editText1 = dialog.findViewById(R.id.edPlayerName1);
        final EditText editText2 = dialog.findViewById(R.id.edPlayerName2);
        final EditText editText3 = dialog.findViewById(R.id.edPlayerName3);
        final EditText editText4 = dialog.findViewById(R.id.edPlayerName4);
        final EditText editText5 = dialog.findViewById(R.id.edPlayerName5);
        // Fields 1 up to totalPlayer are made visible. Fields beyond the count keep the visibility
        // the layout gives them, and Done neither checks nor sends them.
        if (totalPlayer.equals("1")) {
            editText1.setVisibility(View.VISIBLE);
        } else if (totalPlayer.equals("2")) {
            editText1.setVisibility(View.VISIBLE);
            editText2.setVisibility(View.VISIBLE);
        } else if (totalPlayer.equals("3")) {
            editText1.setVisibility(View.VISIBLE);
            editText2.setVisibility(View.VISIBLE);
            editText3.setVisibility(View.VISIBLE);
        } else if (totalPlayer.equals("4")) {
            editText1.setVisibility(View.VISIBLE);
            editText2.setVisibility(View.VISIBLE);
            editText3.setVisibility(View.VISIBLE);
            editText4.setVisibility(View.VISIBLE);
        } else if (totalPlayer.equals("5")) {
            editText1.setVisibility(View.VISIBLE);
            editText2.setVisibility(View.VISIBLE);
            editText3.setVisibility(View.VISIBLE);
            editText4.setVisibility(View.VISIBLE);
            editText5.setVisibility(View.VISIBLE);
        }

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Done validates only the fields for the chosen count. If a field is blank it sets an
        // error on that field and returns without leaving the dialog; otherwise it builds the
        // Intent and hands control to the exit animation.
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One branch per player count. Each repeats the same steps with one more field:
                // check the names, fill the Intent, lock Done, animate, then start the game.
                if (totalPlayer.equals("1")) {
                    boolean check = true;

                    // trim() makes a whitespace-only name count as empty. The Intent still gets
                    // the untrimmed text, so a name typed with outer spaces is sent with them.
                    if (editText1.getText().toString().trim().length() <= 0) {
                        editText1.setError("Enter Player Name");
                        check = false;
                    }

                    if (check) {
                        final Intent intent = new Intent(getApplicationContext(), GameActivity.class);
                        // With CLEAR_TOP, any activities above an existing GameActivity in the
                        // task are removed before it comes up. NO_ANIMATION turns off the system
                        // transition, since animationOut has already played an exit effect.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("PlayerNumber", "1");
                        intent.putExtra("Player1Name", editText1.getText().toString());
                        // With one player, the second name slot is filled with the fixed name
                        // "Android" while PlayerNumber stays "1".
                        intent.putExtra("Player2Name", "Android");
                        // Dismissing the dialog and starting the game are deferred until the exit
                        // animation on splashrelative finishes, so Done stops taking taps until
                        // then; a second tap would start the animation over.
                        v.setClickable(false);
                        // splashrelative is looked up in the activity's layout, not the dialog's,
                        // so the animation runs on the screen behind the open dialog.
                        ActivitySwitcher.animationOut(findViewById(R.id.splashrelative), getWindowManager(), new ActivitySwitcher.AnimationFinishedListener() {
                            @Override
                            public void onAnimationFinished() {
                                // Dismissing here rather than before the animation keeps the
                                // dialog visible until the game starts; intent is final so this
                                // callback can use it.
                                dialog.dismiss();
                                startActivity(intent);
                            }
                        });


                    }


                } else if (totalPlayer.equals("2")) {
                    boolean check = true;

                    // The else-if chain stops at the first blank field, so one tap flags only one
                    // field. If fields 1 and 2 are both blank, only field 1 gets the error; field
                    // 2 is flagged on a later tap once field 1 has text.
                    if (editText1.getText().toString().trim().length() <= 0) {
                        editText1.setError("Enter Player Name");
                        check = false;
                    } else if (editText2.getText().toString().trim().length() <= 0) {
                        editText2.setError("Enter Player Name");
                        check = false;
                    }
                    if (check) {
                        final Intent intent = new Intent(getApplicationContext(), GameActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        // PlayerNumber is sent as the string "2", not a number, in the same form
                        // the other branches use.
                        intent.putExtra("PlayerNumber", "2");
                        intent.putExtra("Player1Name", editText1.getText().toString());
                        intent.putExtra("Player2Name", editText2.getText().toString());
                        // Same lock as in the one-player branch: Done stays unclickable until the
                        // animation callback dismisses the dialog.
                        v.setClickable(false);
                        ActivitySwitcher.animationOut(findViewById(R.id.splashrelative), getWindowManager(), new ActivitySwitcher.AnimationFinishedListener() {
                            @Override
                            public void onAnimationFinished() {
                                dialog.dismiss();
                                startActivity(intent);
                            }
                        });
                    }
                } else if (totalPlayer.equals("3")) {
                    boolean check = true;
                    editText1.setVisibility(View.VISIBLE);
                    editText2.setVisibility(View.VISIBLE);
                    editText3.setVisibility(View.VISIBLE);


                    // Same first-blank-field rule as for two players. A blank field 3 is reported
                    // only once fields 1 and 2 both hold text.
                    if (editText1.getText().toString().trim().length() <= 0) {
                        editText1.setError("Enter Player Name");
                        check = false;
                    } else if (editText2.getText().toString().trim().length() <= 0) {
                        editText2.setError("Enter Player Name");
                        check = false;
                    } else if (editText3.getText().toString().trim().length() <= 0) {
                        editText3.setError("Enter Player Name");
                        check = false;
                    }
                    if (check) {
                        final Intent intent = new Intent(getApplicationContext(), GameActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        // The count travels as the string "3", and the names go under Player1Name
                        // to Player3Name, read from fields 1 to 3 in order.
                        intent.putExtra("PlayerNumber", "3");
                        intent.putExtra("Player1Name", editText1.getText().toString());
                        intent.putExtra("Player2Name", editText2.getText().toString());
                        intent.putExtra("Player3Name", editText3.getText().toString());
                        v.setClickable(false);
                        ActivitySwitcher.animationOut(findViewById(R.id.splashrelative), getWindowManager(), new ActivitySwitcher.AnimationFinishedListener() {
                            @Override
                            public void onAnimationFinished() {
                                dialog.dismiss();
                                startActivity(intent);
                            }
                        });
                    }
                } else if (totalPlayer.equals("4")) {
                    boolean check = true;
                    editText1.setVisibility(View.VISIBLE);
                    editText2.setVisibility(View.VISIBLE);
                    editText3.setVisibility(View.VISIBLE);
                    editText4.setVisibility(View.VISIBLE);


                    // With four fields, up to four taps on Done may be needed to reveal every
                    // blank field, one error per tap, always in field order.
                    if (editText1.getText().toString().trim().length() <= 0) {
                        editText1.setError("Enter Player Name");
                        check = false;
                    } else if (editText2.getText().toString().trim().length() <= 0) {
                        editText2.setError("Enter Player Name");
                        check = false;
                    } else if (editText3.getText().toString().trim().length() <= 0) {
                        editText3.setError("Enter Player Name");
                        check = false;
                    } else if (editText4.getText().toString().trim().length() <= 0) {
                        editText4.setError("Enter Player Name");
                        check = false;
                    }
                    if (check) {
                        final Intent intent = new Intent(getApplicationContext(), GameActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        // Four players fill Player1Name to Player4Name from fields 1 to 4; no
                        // fixed name is added here, unlike the one-player branch.
                        intent.putExtra("PlayerNumber", "4");
                        intent.putExtra("Player1Name", editText1.getText().toString());
                        intent.putExtra("Player2Name", editText2.getText().toString());
                        intent.putExtra("Player3Name", editText3.getText().toString());
                        intent.putExtra("Player4Name", editText4.getText().toString());
                        v.setClickable(false);
                        ActivitySwitcher.animationOut(findViewById(R.id.splashrelative), getWindowManager(), new ActivitySwitcher.AnimationFinishedListener() {
                            @Override
                            public void onAnimationFinished() {
                                dialog.dismiss();
                                startActivity(intent);
                            }
                        });
                    }
                } else if (totalPlayer.equals("5")) {
                    boolean check = true;
                    editText1.setVisibility(View.VISIBLE);
                    editText2.setVisibility(View.VISIBLE);
                    editText3.setVisibility(View.VISIBLE);
                    editText4.setVisibility(View.VISIBLE);
                    editText5.setVisibility(View.VISIBLE);

                    // Five fields are checked in order. If all five are blank, the first tap marks
                    // only field 1, and Done does nothing more until field 1 has text.
                    if (editText1.getText().toString().trim().length() <= 0) {
                        editText1.setError("Enter Player Name");
                        check = false;
                    } else if (editText2.getText().toString().trim().length() <= 0) {
                        editText2.setError("Enter Player Name");
                        check = false;
                    } else if (editText3.getText().toString().trim().length() <= 0) {
                        editText3.setError("Enter Player Name");
                        check = false;
                    } else if (editText4.getText().toString().trim().length() <= 0) {
                        editText4.setError("Enter Player Name");
                        check = false;
                    } else if (editText5.getText().toString().trim().length() <= 0) {
                        editText5.setError("Enter Player Name");
                        check = false;
                    }
                    if (check) {
                        final Intent intent = new Intent(getApplicationContext(), GameActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        // Here PlayerNumber is "5", and every one of Player1Name to Player5Name
                        // comes from its own field.
                        intent.putExtra("PlayerNumber", "5");
                        intent.putExtra("Player1Name", editText1.getText().toString());
                        intent.putExtra("Player2Name", editText2.getText().toString());
                        intent.putExtra("Player3Name", editText3.getText().toString());
                        intent.putExtra("Player4Name", editText4.getText().toString());
                        intent.putExtra("Player5Name", editText5.getText().toString());
                        // Locked before the animation starts so that further taps cannot begin a
                        // second exit animation while this one runs.
                        v.setClickable(false);
                        ActivitySwitcher.animationOut(findViewById(R.id.splashrelative), getWindowManager(), new ActivitySwitcher.AnimationFinishedListener() {
                            @Override
                            public void onAnimationFinished() {
                                dialog.dismiss();
                                startActivity(intent);
                            }
                        });
                    }
                }
            }
        });
        // show() returns at once, and everything after this happens in the button listeners set
        // above.
        dialog.show();

    }

    /**
     * Overrides the default back handling by calling finish() directly, so back always closes this
     * start screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
