/*
 * Derives display labels from plain text: a content type from a channel's category, and a
 * resolution tag, a season count and a release year from a name. The helpers are independent and
 * stateless apart from the two shared compiled patterns. The name-based ones return null when
 * nothing matches.
 */
package unnamed;

import com.jalneno.lite.app.model.LiveChannel;

import java.util.Locale;
import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ChannelLabelsKt {
   /**
    * Case-sensitive: a capital S followed by one or more digits, with the digits captured as group
    * 1.
    */
   public static final Regex SEASON_PATTERN = new Regex("S(\\d+)");
   /**
    * Matches a four-digit year from 1900 to 2099 wrapped in parentheses, such as (1999).
    */
   public static final Regex YEAR_PATTERN = new Regex("\\((19|20)\\d{2}\\)");

   /**
    * Movie words are tested first, so a category of 'Movie Series' gives MOVIE. Anything matching
    * neither group is LIVE. Matching runs on the lowercased text, so 'FILMS' also counts.
    */
   public static String categoryType(LiveChannel channel) {
      String category = channel.getCategory().toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(category, "toLowerCase(...)");
      return !StringsKt.contains(category, "movie", false) && !StringsKt.contains(category, "film", false) && !StringsKt.contains(category, "cinema", false) ? (!StringsKt.contains(category, "series", false) && !StringsKt.contains(category, "show", false) && !StringsKt.contains(category, "season", false) ? "LIVE" : "SERIES") : "MOVIE";
   }

   public static String resolutionLabel(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      name = name.toUpperCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(name, "toUpperCase(...)");
      // Checks run from highest to lowest resolution, which matters because FHD and UHD both
      // contain HD. For 'News FHD' the FHD branch is taken before HD is ever tested. A name with
      // none of the markers yields null.
      if (!StringsKt.contains(name, "4K", false) && !StringsKt.contains(name, "UHD", false)) {
         boolean fullHd = StringsKt.contains(name, "1080P", false);
         String label = "FHD";
         if (!fullHd && !StringsKt.contains(name, "FHD", false)) {
            boolean hd = StringsKt.contains(name, "720P", false);
            label = "HD";
            if (!hd && !StringsKt.contains(name, "HD", false)) {
               if (StringsKt.contains(name, "SD", false)) {
                  return "SD";
               }

               return null;
            }
         }

         return label;
      } else {
         return "4K";
      }
   }

   /**
    * Returns the captured digits of the final element the iterator yields, unchanged, plus '
    * Seasons', so '02' gives '02 Seasons'. Returns null when there is no match.
    */
   public static String seasonCount(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      Regex pattern = SEASON_PATTERN;
      if (name.length() < 0) {
         throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + name.length());
      }

      FunctionWrapper firstMatch = new FunctionWrapper(1, pattern, name);
      MatchSequence matches = new MatchSequence(firstMatch);
      MatchIterator iterator = new MatchIterator(matches);
      // keep only the last match
      Object last;
      if (!iterator.hasNext()) {
         last = null;
      } else {
         last = iterator.next();
         while (iterator.hasNext()) {
            last = iterator.next();
         }
      }

      MatchResultHolder match = (MatchResultHolder)last;
      return match != null ? ((MatchGroups)match.groups()).get(1) + " Seasons" : null;
   }

   public static String extractYear(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      Regex pattern = YEAR_PATTERN;
      Matcher matcher = pattern.toPattern().matcher(name);
      Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
      MatchResultHolder match;
      if (!matcher.find(0)) {
         match = null;
      } else {
         match = new MatchResultHolder(matcher, name);
      }

      if (match != null) {
         String year = match.matcher.group();
         Intrinsics.checkNotNullExpressionValue(year, "group(...)");
         // Strips the surrounding parentheses, so 'Film (1999)' returns '1999'. Only the first
         // match is used, and '(2150)' never matches.
         if (year.length() >= 2 && StringsKt.startsWith(year, "(", false) && StringsKt.endsWith(year, ")", false)) {
            year = year.substring(1, year.length() - 1);
            Intrinsics.checkNotNullExpressionValue(year, "substring(...)");
         }

         return year;
      } else {
         return null;
      }
   }
}
