/*
 * Applies a Material 3 theme whose colours come from two palettes, built once from the SDK's app
 * style when the class initializes. VelvetecSdkTheme settles the dark flag, either as passed or,
 * when defaulted, from the night bits of the current Configuration. It picks the matching palette
 * and passes it, two values read from the composer and the content to i_2.d. It then registers a
 * lambda that runs the theme again with the same content and flags.
 */
package com.velvetec.ecomsdk.ui.theme;

import android.content.res.Configuration;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.f0_2;
import androidx.compose.material3.h0_2;
import androidx.compose.material3.i_2;
import androidx.compose.material3.l_2;
import androidx.compose.material3.s0_2;
import androidx.compose.material3.u0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.w_2;
import androidx.compose.ui.graphics.r;
import androidx.compose.ui.platform.t0_2;

import com.velvetec.ecomsdk.VelvetecSDK;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import oa.y0_2;

import t.b_2;

public final class ThemeKt {
   private static final ColorScheme LightColorPalette;
   private static final ColorScheme DarkColorPalette;

   public static final void VelvetecSdkTheme(boolean darkTheme, final Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, final int $changed, final int $default) {
      y0_2.s(content, "content");
      n_2 composer = (n_2) $composer;
      composer.S(-463653635);
      int $dirty = $changed;
      // Bits 2 and 4 of $changed describe darkTheme; when neither is set, $dirty gets 4 if
      // darkTheme was passed ($default bit 1 clear) and composer.h(darkTheme) is true, else 2.
      if (($changed & 6) == 0) {
         $dirty = $changed | (($default & 1) == 0 && composer.h(darkTheme) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= composer.i(content) ? 32 : 16;
      }

      // The body is skipped only when ($dirty & 19) is 18 and composer.y() is true: darkTheme
      // marked 2 and content marked 16 give 18, while darkTheme marked 4 gives 20 & 19 = 16, so
      // the body runs.
      if (($dirty & 19) != 18 || !composer.y()) {
         composer.O();
         if (($changed & 1) != 0 && !composer.x()) {
            composer.M();
            if (($default & 1) != 0) {
               $dirty &= -15;
            }
         } else if (($default & 1) != 0) {
            // -15 clears bits 2, 4 and 8, dropping the darkTheme marks; uiMode & 48 is the
            // UI_MODE_NIGHT_MASK field, and 32 is UI_MODE_NIGHT_YES.
            $dirty &= -15;
            darkTheme = (((Configuration) composer.l(t0_2.a)).uiMode & 48) == 32;
         }

         composer.s();
         ColorScheme colorScheme = darkTheme ? DarkColorPalette : LightColorPalette;
         s0_2 themeStyle = (s0_2) composer.l(u0_2.a);
         // ($dirty << 6) & 7168 moves content's bits 16 and 32 up to 1024 and 2048, and drops
         // darkTheme's bits, which land on 128 and 256.
         i_2.d(
            colorScheme,
            (f0_2) composer.l(h0_2.a),
            themeStyle,
            content,
            composer,
            ($dirty << 6) & 7168,
            0
         );
      } else {
         composer.M();
      }

      u1_2 recomposeScope = composer.t();
      if (recomposeScope != null) {
         // darkTheme is reassigned above, so the lambda captures this effectively final copy,
         // which holds the value settled in this pass.
         final boolean finalDarkTheme = darkTheme;
         // re-run the theme with the same arguments on recomposition
         recomposeScope.d = (nextComposer, force) -> {
            VelvetecSdkTheme(finalDarkTheme, content, (Composer) nextComposer, w_2.t($changed | 1), $default);
            return Unit.INSTANCE;
         };
      }
   }

   static {
      long defaultColor = r.g;
      // Both palettes read VelvetecSDK.getAppStyle() once, at class initialization. It must be
      // non-null by then, and later style changes never reach these palettes.
      LightColorPalette = l_2.d(
         defaultColor,
         defaultColor,
         defaultColor,
         androidx.compose.ui.graphics.ColorKt.Color(VelvetecSDK.getAppStyle().getBackground()),
         androidx.compose.ui.graphics.ColorKt.Color(VelvetecSDK.getAppStyle().getBackground()),
         androidx.compose.ui.graphics.ColorKt.Color(VelvetecSDK.getAppStyle().getBlockTitleTextStyle().getBackgroundColor()),
         androidx.compose.ui.graphics.ColorKt.Color(VelvetecSDK.getAppStyle().getEditTextStyle().getErrorTextColor()),
         -8430116
      );
      long background1 = androidx.compose.ui.graphics.ColorKt.Color(VelvetecSDK.getAppStyle().getBackground());
      long background2 = androidx.compose.ui.graphics.ColorKt.Color(VelvetecSDK.getAppStyle().getBackground());
      long blockTitleBackground = androidx.compose.ui.graphics.ColorKt.Color(VelvetecSDK.getAppStyle().getBlockTitleTextStyle().getBackgroundColor());
      long errorTextColor = androidx.compose.ui.graphics.ColorKt.Color(VelvetecSDK.getAppStyle().getEditTextStyle().getErrorTextColor());
      // Of the 36 colours, defaultColor fills slots 1, 2, 6 and 20, the two backgrounds fill slots
      // 10 and 14, the block title background fills 16 and the error text colour fills 24.
      DarkColorPalette = new ColorScheme(
         defaultColor, defaultColor, b_2.q, b_2.h, b_2.d, defaultColor, b_2.i, b_2.s, b_2.j, background1,
         b_2.m, b_2.B, b_2.n, background2, b_2.f, blockTitleBackground, b_2.k, b_2.A, b_2.l, defaultColor,
         b_2.e, b_2.c, b_2.a, errorTextColor, b_2.b, b_2.g, b_2.o, b_2.p, b_2.r, b_2.t_3,
         b_2.z, b_2.u, b_2.v, b_2.w, b_2.x, b_2.y
      );
   }
}
