/*
 * A checkbox that wraps its context in a theme overlay and reads an optional tint and a
 * use-theme-colors flag from its attributes. When the flag is on and no tint is set, attaching to
 * a window applies a tint built from the theme's activated, surface and on-surface colors. That
 * four-state list is built once and then reused.
 */
package app.ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.bridetix.puregold.R;

import attrs.ViewFinder;

import colors.ThemeColors;

import overlay.ThemeOverlay;

import res.ColorStateListHelper;

import styling.StyleHelper;

import tint.ViewTintCompat;

public final class MaterialCheckBox extends AppCompatCheckBox {

    /**
     * Rows pair by index with the colors array. A ColorStateList uses the first row that matches
     * the view state, and a negative id means that state must be absent.
     */
    public static final int[][] enabledStates =
            new int[][] {
                    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked},
            };
    public ColorStateList materialThemeTintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(
                ThemeOverlay.wrap(
                        context,
                        attrs,
                        R.attr.checkboxStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_CheckBox),
                attrs,
                R.attr.checkboxStyle);

        // Uses the view's own, overlay-wrapped context so attributes resolve against the overlay
        // theme.
        context = getContext();

        TypedArray a =
                StyleHelper.obtain(
                        context,
                        attrs,
                        ViewFinder.CHECKBOX_STYLEABLE,
                        R.attr.checkboxStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_CheckBox);

        // Index 0 holds an optional tint and index 1 the flag, which defaults to false. The array
        // is recycled only after both are read.
        if (a.hasValue(0)) {
            ColorStateList stateList = ColorStateListHelper.get(context, a, 0);
            ViewTintCompat.setTintList(this, stateList);
        }
        useMaterialThemeColors = a.getBoolean(1, false);
        a.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint takes priority, so the theme tint is applied only when none is set.
        if (useMaterialThemeColors && ViewTintCompat.getTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            ViewTintCompat.setTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears any tint, including one that came from attributes.
            ViewTintCompat.setTintList(this, null);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on first use and returned from then on.
        if (materialThemeTintList == null) {
            int[][] states = enabledStates;
            int[] colors = new int[4];
            int colorControlActivated =
                    ThemeColors.resolveColor(this, R.attr.colorControlActivated);
            int colorSurface = ThemeColors.resolveColor(this, R.attr.colorSurface);
            int colorOnSurface = ThemeColors.resolveColor(this, R.attr.colorOnSurface);
            // Checked state
            colors[0] = ThemeColors.blendAlpha(1.0F, colorSurface, colorControlActivated);
            // Unchecked state
            colors[1] = ThemeColors.blendAlpha(0.54F, colorSurface, colorOnSurface);
            // Disabled checked state
            colors[2] = ThemeColors.blendAlpha(0.38F, colorSurface, colorOnSurface);
            // Disabled unchecked state
            colors[3] = ThemeColors.blendAlpha(0.38F, colorSurface, colorOnSurface);

            materialThemeTintList = new ColorStateList(states, colors);
        }
        return materialThemeTintList;
    }
}
