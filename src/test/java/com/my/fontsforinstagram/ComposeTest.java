/*
 * Drives the dashboard's Compose and preview pages under Robolectric, with a fresh dashboard from
 * openTheDashboard for each test. Each test picks a style row, types or edits text, taps controls,
 * and checks the edit text, clipboard, toasts, started intents and saved rows. Expected styled
 * strings come either from DatabaseHelper for the same style id or from style 17, which the
 * assertions expect to turn a, b, c into parenthesized letters. The pick helper runs the emoji and
 * frame pickers as separate activities and feeds their result back by hand.
 */
package com.my.fontsforinstagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.fontsforinstagram.Activity.dashboard;
import com.my.fontsforinstagram.Activity.decorative_text_Activity;
import com.my.fontsforinstagram.Activity.emoji_Activity;
import com.my.fontsforinstagram.Adapter.PreviewAdapter1;
import com.my.fontsforinstagram.Database.DatabaseHelper;
import com.my.fontsforinstagram.Database.DatabaseSaveFont;
import com.my.fontsforinstagram.Fragment.compose;
import com.my.fontsforinstagram.Fragment.previewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ComposeTest {
    /**
     * Row of the Compose style list used by most tests; with it "ab" becomes "⒜⒝".
     */
    private static final int PARENTHESIZED = 17;
    private final Application app = RuntimeEnvironment.getApplication();
    private dashboard activity;
    private compose compose;

    @Before
    public void openTheDashboard() {
        activity = Robolectric.buildActivity(dashboard.class).setup().get();
        compose = activity.composefragment;
    }

    private String clipboard() {
        // Call only after a copy; the first item of the primary clip holds the copied text.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void previewShowsTheTypedWordInEveryStyleAndCopiesARow() {
        previewFragment preview = activity.previewFragment;
        preview.edtPreviewText.setText("Hello");
        // Computed from the database with the same id as the row position, so the check also ties
        // row 2 to style 2.
        String styled = new DatabaseHelper(app).get_input_text(2, "Hello");

        View row = Support.row(activity, preview.rvList, 2);
        assertEquals(styled, ((TextView) row.findViewById(R.id.txtName)).getText().toString());
        row.findViewById(R.id.ivCopy).performClick();
        assertEquals(styled, clipboard());
        assertEquals("Copied text successfully", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.ivShare).performClick();
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // Only the first line of the shared text is compared, so anything after a newline is
        // allowed.
        assertEquals(styled, shared.getStringExtra(Intent.EXTRA_TEXT).split("\n")[0]);

        preview.edtPreviewText.setText("");
        assertEquals(View.GONE, preview.rvList.getVisibility());
    }

    @Test
    public void aLockedRowIsCopiedOnceTheAdFailsToLoadOrIsWatched() {
        previewFragment preview = activity.previewFragment;
        preview.edtPreviewText.setText("Hello");
        View row = Support.row(activity, preview.rvList, 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.imgLock).getVisibility());

        row.findViewById(R.id.ivCopy).performClick();
        // Copying a locked row goes through an ad first, so the test waits for the copy toast
        // instead of checking at once.
        Support.idleUntil(() -> "Copied text successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(new DatabaseHelper(app).get_input_text(1, "Hello"), clipboard());

        // A video watched to the end reports both the reward and the completion.
        PreviewAdapter1 adapter = (PreviewAdapter1) preview.rvList.getAdapter();
        int toasts = ShadowToast.shownToastCount();
        adapter.onRewarded(null);
        adapter.onRewardedVideoCompleted();
        // Together, the two callbacks must add exactly one toast.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void typedCharactersTakeTheChosenStyleAndSaveStoresThemOnce() {
        Support.row(activity, compose.lvFont, PARENTHESIZED).findViewById(R.id.main_lay).performClick();
        Support.type(compose.edtType, "ab");
        assertEquals("⒜⒝", compose.edtType.getText().toString());

        compose.getView().findViewById(R.id.txtSave).performClick();
        // Tapped twice on purpose: the store must still hold a single row afterwards.
        compose.getView().findViewById(R.id.txtSave).performClick();
        assertEquals("Successfully saved.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new DatabaseSaveFont(app).getSaveFont().size());
        assertEquals("⒜⒝", new DatabaseSaveFont(app).getSaveFont().get(0).getSaved_style());
    }

    @Test
    public void aWordTypedAtOnceAndAPickedSavedStyleGoInOnce() {
        Support.row(activity, compose.lvFont, PARENTHESIZED).findViewById(R.id.main_lay).performClick();
        // Inserted as one edit rather than typed key by key, so both letters arrive in a single
        // change.
        compose.edtType.getText().insert(0, "ab");
        assertEquals("⒜⒝", compose.edtType.getText().toString());

        // A saved styled string goes in as it is and is not styled again when the next letter
        // arrives.
        compose.get_saved_font("⒳");
        Support.type(compose.edtType, "c");
        assertEquals("⒜⒝⒳⒞", compose.edtType.getText().toString());
    }

    @Test
    public void aDeleteInTheMiddleRemovesThatStyledCharacter() {
        Support.row(activity, compose.lvFont, PARENTHESIZED).findViewById(R.id.main_lay).performClick();
        Support.type(compose.edtType, "abc");
        // Cursor after ⒝; deleting the range 1 to 2 removes just that one-unit character, and
        // font_text_input must follow the edit text.
        compose.edtType.setSelection(2);
        compose.edtType.getText().delete(1, 2);

        assertEquals("⒜⒞", compose.edtType.getText().toString());
        assertEquals("⒜⒞", compose.font_text_input);
    }

    @Test
    public void deletingATwoUnitLetterRemovesBothHalves() {
        Support.row(activity, compose.lvFont, 0).findViewById(R.id.main_lay).performClick();
        Support.type(compose.edtType, "Hi");
        // Style 0 gives each letter two UTF-16 units, so H fills 0 to 2 and i fills 2 to 4;
        // deleting 2 to 4 must leave only the first letter's two units.
        compose.edtType.getText().delete(2, 4);

        assertEquals("\uD835\uDC07", compose.edtType.getText().toString());
    }

    /** Opens a picker from its button, taps a row there, and hands its result back. */
    private void pick(int button, Class<? extends Activity> picker, int list, int... positions) {
        compose.getView().findViewById(button).performClick();
        // The picker must have been started for a result from the dashboard, so its intent is
        // taken from that queue.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(picker.getName(), started.intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(picker, started.intent).setup().get();
        RecyclerView rows = screen.findViewById(list);
        for (int position : positions) {
            // Laid out before each tap, so rows made by an earlier tap have view holders at their
            // positions.
            Support.layout(screen.getWindow().getDecorView());
            rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        // The picker's result code and data are fed back to the dashboard as on a normal return.
        shadowOf(activity).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void anEmojiIsAppendedAndAFrameTakesTheText() {
        Support.row(activity, compose.lvFont, PARENTHESIZED).findViewById(R.id.main_lay).performClick();
        Support.type(compose.edtType, "ab");

        // Taps positions 0 and then 1 of the emoji list; the emoji is appended after the styled
        // text and is not restyled.
        pick(R.id.imgEmoji, emoji_Activity.class, R.id.rv_main, 0, 1);
        assertEquals("⒜⒝(◕‿◕)", compose.edtType.getText().toString());

        pick(R.id.imgHistory, decorative_text_Activity.class, R.id.rv_decorativetext, 0);
        // The first frame puts the whole current text, with its spaces, where TEXT stands.
        assertEquals("꧁༺ ⒜⒝(◕‿◕) ༻꧂", compose.edtType.getText().toString());
    }

    @Test
    public void aFrameTakesTextWithADollarSignAsItIs() {
        Support.row(activity, compose.lvFont, PARENTHESIZED).findViewById(R.id.main_lay).performClick();
        // $ has no entry in the style, so it stays plain.
        Support.type(compose.edtType, "$a");

        pick(R.id.imgHistory, decorative_text_Activity.class, R.id.rv_decorativetext, 0);
        // The $ must come through framing unchanged, which a regular-expression replacement string
        // would not allow without quoting.
        assertEquals("꧁༺ $⒜ ༻꧂", compose.edtType.getText().toString());
    }

    @Test
    public void emptyTextIsNotCopiedNorClearedAndClearAsksFirst() {
        compose.getView().findViewById(R.id.txtCopy).performClick();
        assertEquals("Empty things never copied", ShadowToast.getTextOfLatestToast());
        compose.getView().findViewById(R.id.txtNew).performClick();
        assertEquals("There is no content.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        Support.type(compose.edtType, "ab");
        compose.getView().findViewById(R.id.txtNew).performClick();
        // With text present, New asks first; yes clears the edit text and font_text_input
        // together.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals("", compose.edtType.getText().toString());
        assertEquals("", compose.font_text_input);
    }
}
