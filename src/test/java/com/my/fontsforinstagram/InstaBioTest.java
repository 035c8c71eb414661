/*
 * Robolectric tests that drive the Insta_bio screen through its own views and public fields. They
 * cover favouring and composing bios, typing in a chosen style, the character counter, the
 * favourites list, symbols going in at the cursor, deleting and the limit popup. Setup opens the
 * screen as the app does, from the dashboard's Bio button. Support then clicks, types and lays out
 * views so that lists create their rows before they are read, and keyboardUp raises the soft
 * keyboard where a test needs it.
 */
package com.my.fontsforinstagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my.fontsforinstagram.Activity.Insta_bio;
import com.my.fontsforinstagram.Activity.dashboard;
import com.my.fontsforinstagram.Database.DatabaseSaveinsta;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class InstaBioTest {
    /**
     * Position in the style list lvFont of the style that writes "a" as "⒜".
     */
    private static final int PARENTHESIZED = 17;
    private final Application app = RuntimeEnvironment.getApplication();
    private dashboard home;
    private Insta_bio bio;

    /** Opens the bio screen as the app does, from the dashboard's Bio button. */
    @Before
    public void openFromTheDashboard() {
        home = Robolectric.buildActivity(dashboard.class).setup().get();
        home.findViewById(R.id.bio_button).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        // The intent started by the click is handed to the bio activity, so it gets whatever
        // extras the dashboard put in it; the dashboard also finishes itself.
        assertEquals(Insta_bio.class.getName(), started.getComponent().getClassName());
        assertTrue(home.isFinishing());
        bio = Robolectric.buildActivity(Insta_bio.class, started).setup().get();
    }

    /** The soft keyboard comes up: the window hands the decor view its height as insets. */
    private void keyboardUp() {
        // A 600-pixel bottom inset of the IME type is how the window reports the keyboard's
        // height, and laying the tree out afterwards lets the views take the change.
        bio.getWindow().getDecorView().dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 600)).build());
        Support.layout(bio.getWindow().getDecorView());
    }

    @Test
    public void aFavouredBioIsInTheSavedListAndAComposedBioFillsTheField() {
        String first = app.getResources().getStringArray(R.array.bio_array)[0];
        assertEquals(22 + 5, bio.insta_bio_rv.getAdapter().getItemCount());
        // Tapping the heart on the first row stores that bio in the DatabaseSaveinsta table, which
        // the history list later reads.
        Support.row(bio, bio.insta_bio_rv, 0).findViewById(R.id.imgfav).performClick();
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(first, new DatabaseSaveinsta(app).getSaveFont().get(0).getSaved_style());

        Support.row(bio, bio.insta_bio_rv, 0).findViewById(R.id.imgcompose).performClick();
        assertEquals(View.VISIBLE, bio.relative_hide.getVisibility());
        assertEquals(first, bio.edtType.getText().toString());
        // The counter shows what is left of 150 characters, here 150 minus the bio's length.
        assertEquals(String.valueOf(150 - first.length()), bio.txtSave.getText().toString());
        assertEquals("9 L", bio.linecount_tv.getText().toString());

        keyboardUp();
        bio.imgHistory.performClick();
        assertEquals(View.VISIBLE, bio.lvSaveList.getVisibility());
        assertEquals(first, ((TextView) Support.row(bio, bio.lvSaveList, 0).findViewById(R.id.txtName)).getText().toString());

        bio.onBackPressed();
        assertEquals(dashboard.class.getName(), shadowOf(bio).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the compose panel with the keyboard up, picks the parenthesized style and types "ab". */
    private void composeAbInParenthesized() {
        bio.compose_button.performClick();
        keyboardUp();
        Support.row(bio, bio.lvFont, PARENTHESIZED).findViewById(R.id.main_lay).performClick();
        // Support.type inserts one character at a time at the cursor, so the screen sees each one
        // as a keyboard's input.
        Support.type(bio.edtType, "ab");
    }

    @Test
    public void typedTextTakesTheChosenStyleAndTheCharacterCounterTurnsPinkPast150() {
        composeAbInParenthesized();
        assertEquals("⒜⒝", bio.edtType.getText().toString());
        assertEquals(Color.BLACK, bio.txtSave.getCurrentTextColor());

        // 149 more plain "a" become "⒜", one char each, giving 151 characters. That leaves 150 −
        // 151 = −1, and the counter turns pink once it passes the limit.
        Support.type(bio.edtType, "a".repeat(149));
        assertEquals("-1", bio.txtSave.getText().toString());
        assertEquals(Color.parseColor("#ff4ca1"), bio.txtSave.getCurrentTextColor());
    }

    @Test
    public void aTappedFavouriteAndAWordTypedAtOnceGoInOnce() {
        composeAbInParenthesized();
        bio.findViewById(R.id.fav_ib).performClick();
        bio.imgHistory.performClick();
        // The saved "⒜⒝" goes in at the cursor at the end, doubling the text to four characters
        // and leaving 146.
        Support.row(bio, bio.lvSaveList, 0).findViewById(R.id.txtName).performClick();
        assertEquals("⒜⒝⒜⒝", bio.edtType.getText().toString());
        assertEquals("146", bio.txtSave.getText().toString());

        // Text appended straight to the Editable rather than typed is still converted once, and
        // font_text_input follows the field.
        bio.edtType.getText().append("cd");
        assertEquals("⒜⒝⒜⒝⒞⒟", bio.font_text_input);
        assertEquals("⒜⒝⒜⒝⒞⒟", bio.edtType.getText().toString());
    }

    @Test
    public void aTappedSymbolGoesInAtTheCursor() {
        composeAbInParenthesized();
        bio.edtType.setSelection(1);
        bio.imgShare.performClick();
        // The symbol panel appears through the main looper, so a second of it is run before
        // checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, bio.symbol_lay.getVisibility());
        Support.layout(bio.getWindow().getDecorView());

        RecyclerView symbols = bio.pager.findViewById(R.id.emoji_rv);
        View cell = symbols.findViewHolderForAdapterPosition(0).itemView;
        cell.performClick();
        // The first symbol, "←", lands at cursor position 1, between the two styled letters.
        assertEquals("⒜←⒝", bio.font_text_input);
        assertEquals("⒜←⒝", bio.edtType.getText().toString());

        // Clicking the same cell view again, after the adapter is told its data changed, must not
        // insert a second arrow.
        symbols.getAdapter().notifyDataSetChanged();
        cell.performClick();
        assertEquals("⒜←⒝", bio.font_text_input);
    }

    @Test
    public void deleteRemovesASurrogatePairWhole() {
        bio.compose_button.performClick();
        Support.type(bio.edtType, "ab");
        // With no style chosen, the default writes each letter as a surrogate pair of two chars,
        // and one press of delete must take both chars of the last pair.
        assertEquals("\uD835\uDC1A\uD835\uDC1B", bio.edtType.getText().toString());
        bio.findViewById(R.id.delete_button).performClick();

        assertEquals("\uD835\uDC1A", bio.edtType.getText().toString());
    }

    @Test
    public void anEmptyFavouriteListSaysSo() {
        bio.compose_button.performClick();
        bio.imgHistory.performClick();

        assertEquals("Favorite list is empty! ", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, bio.lvSaveList.getVisibility());
    }

    @Test
    public void theCountersExplainTheirLimits() {
        bio.compose_button.performClick();
        ((View) bio.linecount_tv.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView text = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.font_rate);
        assertTrue(text.getText().toString().contains("150 Characters"));
    }
}
