/*
 * Screen for editing a voice room's welcome text, in one of two modes chosen by the "type" intent
 * extra: TYPE_TEXT edits the chat welcome text, and any other value edits the default welcome
 * text. It needs a LoginVoiceRoomData parcel under "data" and finishes at once without one. A text
 * watcher keeps a character counter out of 200 and dims the title action while the input is empty.
 * WelcomeTextCallback and ChatWelcomeTextCallback finish this activity after a successful save.
 */
package com.caldetia.android.ui.voiceRoom;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.internal.q_2;
import com.caldetia.android.R;
import com.caldetia.android.data.model.LoginVoiceRoomData;
import com.caldetia.android.databinding.ActivitySetRoomWelcomeBinding;
import com.caldetia.android.ui.chat.ViewClickListener;
import com.caldetia.android.ui.utils.StringUtilsKt;
import com.gyf.immersionbar.ImmersionBar;

public class SetRoomWelcomeActivity extends VoiceRoomBaseActivity2 {

    /**
     * Values read from the "type" extra; any value other than TYPE_TEXT behaves like TYPE_DEFAULT.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_TEXT = 1;

    /**
     * WelcomeTextRequest reads the room id from here when it runs.
     */
    public LoginVoiceRoomData roomData;

    public int type = TYPE_DEFAULT;

    public ActivitySetRoomWelcomeBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetRoomWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        var intent = getIntent();
        if (intent != null) {
            roomData = intent.getParcelableExtra("data");
            type = intent.getIntExtra("type", TYPE_DEFAULT);
        }
        // A missing intent or extra ends the activity before any view setup, so the rest of
        // onCreate can use roomData without checks.
        if (roomData == null) {
            finish();
            return;
        }

        // The divider takes the status bar height so the content sits below the transparent status
        // bar.
        var statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        var param = binding.divider.getLayoutParams();
        param.height = statusBarHeight;

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;
                var text = s.toString();
                int maxCount = 200;
                int count = text.length();
                // Over 200 characters the counter is pinned at "200/200" and the title stays fully
                // opaque.
                if (count > maxCount) {
                    binding.descriptionText.setText("200/200");
                    binding.titleText.setAlpha(1f);
                    return;
                }
                // For example, 45 characters show "45/200".
                binding.descriptionText.setText(count + "/200");
                // Empty input dims titleText to half opacity; one or more characters make it fully
                // opaque.
                var alpha = (float) (count >= 1 ? 1 : 0.5);
                binding.titleText.setAlpha(alpha);
            }
        });
        // Chat mode relabels the field, uses a hint formatted with the room name and pre-fills the
        // chat welcome text.
        if (type == TYPE_TEXT) {
            binding.labelText.setText(StringUtilsKt.getLitaString(R.string.room_text_preview));
            binding.nameInput.setHint(StringUtilsKt.getLitaString(R.string.room_text_preview_hint, roomData.getRoomName()));
            binding.nameInput.setText(roomData.getWelcomeTextChat());
        } else {
            binding.nameInput.setText(roomData.getWelcomeText());
        }

        binding.toolbar.setNavigationOnClickListener(new q_2(this, 7));
        binding.titleText.setOnClickListener(new ViewClickListener(this, 11));
    }
}
