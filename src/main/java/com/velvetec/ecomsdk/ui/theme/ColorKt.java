/*
 * Holds five fixed colours, each converted once at class load by Compose's Color(long) into a
 * packed colour value. Each static getter hands back its stored value and never rebuilds it, so
 * every caller shares the same constants.
 */
package com.velvetec.ecomsdk.ui.theme;

public final class ColorKt {
   /**
    * Each argument is a 32-bit ARGB value widened to long, and it is converted only once.
    */
   private static final long WhiteSmoke = androidx.compose.ui.graphics.ColorKt.Color(4294375158L);
   private static final long Red = androidx.compose.ui.graphics.ColorKt.Color(4294901760L);
   private static final long FreeSpeechRed = androidx.compose.ui.graphics.ColorKt.Color(4292673536L);
   private static final long SuvaGrey = androidx.compose.ui.graphics.ColorKt.Color(4287466893L);
   private static final long PurpleHeart = androidx.compose.ui.graphics.ColorKt.Color(4284955319L);

   public static final long getWhiteSmoke() {
      return WhiteSmoke;
   }

   public static final long getRed() {
      return Red;
   }

   public static final long getFreeSpeechRed() {
      return FreeSpeechRed;
   }

   public static final long getSuvaGrey() {
      return SuvaGrey;
   }

   public static final long getPurpleHeart() {
      return PurpleHeart;
   }
}
