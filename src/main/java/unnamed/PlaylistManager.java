/*
 * Bundles several unrelated jobs in one class: its five generic Object fields hold different
 * things depending on which constructor built the instance, so each method works only on an
 * instance made by its matching constructor. The no-argument constructor prepares attribute
 * patterns and a pattern cache for reading M3U playlists; parseStream turns bytes into lines, and
 * parseLines builds LiveChannel objects with per-channel HTTP headers. The MainCallbacks
 * constructor sets up numeric channel entry: onDigitPressed collects digits, a main-thread Handler
 * runs timeout runnables, and applyChannelNumber or clearInput ends the entry. The Context
 * constructor, reached through the getInstance singleton, keeps receiver tables, a pending queue
 * and a handler that dispatchIntent feeds. The remaining constructors serve a TaskScheduler
 * provider (get), a media browser service proxy (startService) and a holder for update-progress
 * views.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.service.media.MediaBrowserService;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media.MediaBrowserServiceCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalneno.lite.app.PlayerActivity;
import com.jalneno.lite.app.R;
import com.jalneno.lite.app.model.LiveChannel;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public class PlaylistManager implements InstanceProvider {
   /**
    * Created lazily by getInstance while holding instanceLock; it is always built with the Context
    * constructor, so only the broadcast-dispatch role is available through it.
    */
   public static PlaylistManager instance;
   public static final Object instanceLock = new Object();
   /**
    * Meaning depends on the constructor: for example, patterns for parsing, the host callback for
    * numeric input, or the context for dispatch. It is not final because startService replaces it
    * with the proxy it creates.
    */
   public Object first;
   public Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /**
    * Stores the five values unchanged; get() expects LazyProvider objects in first, second, fourth
    * and fifth and a FixedProvider in third.
    */
   public PlaylistManager(Object first, Object second, Object third, Object fourth, Object fifth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   // Returns the first non-empty value among the pattern's three alternatives, without quotes.
   public static String extractAttribute(String line, Regex regex) {
      // find(0) searches from the start of the line, so the first occurrence of the key anywhere
      // in the line wins, not only at the start.
      Matcher matcher = regex.toPattern().matcher(line);
      PatternMatch match;
      if (!matcher.find(0)) {
         match = null;
      } else {
         match = new PatternMatch(matcher, line);
      }
      if (match != null) {
         // Group 1 is the double-quoted alternative, group 2 the single-quoted one and group 3 the
         // bare value ending at whitespace or end of line. For tvg-logo='a.png' x, group 1 is
         // empty and group 2 gives a.png.
         Object doubleQuoted = ((MatchGroups) match.groupValues()).get(1);
         String value = (String) (((String) doubleQuoted).length() <= 0 ? null : doubleQuoted);
         if (value == null) {
            Object singleQuoted = ((MatchGroups) match.groupValues()).get(2);
            value = (String) (((String) singleQuoted).length() <= 0 ? null : singleQuoted);
            if (value == null) {
               Object unquoted = ((MatchGroups) match.groupValues()).get(3);
               value = (String) (((String) unquoted).length() <= 0 ? null : unquoted);
            }
         }
         if (value != null) {
            // Any quote characters left inside the value are removed before trimming, so a bare
            // value such as tvg-logo="a.png with no closing quote still comes out as a.png.
            return StringsKt.trim(StringsKt.replace(StringsKt.replace(value, "\"", "", false), "'", "", false)).toString();
         }
      }
      // Also reached when all three groups are empty, so tvg-logo="" yields null rather than an
      // empty string.
      return null;
   }

   /**
    * Locks on every call, not only on first creation. The singleton keeps the application context,
    * not the context that was passed in.
    */
   public static PlaylistManager getInstance(Context context) {
      PlaylistManager current;
      synchronized (instanceLock) {
         if (PlaylistManager.instance == null) {
            PlaylistManager.instance = new PlaylistManager(context.getApplicationContext());
         }
         current = PlaylistManager.instance;
      }
      return current;
   }

   /**
    * Input outside 0 to 9 is ignored. Each accepted digit cancels both pending runnables and posts
    * the fourth runnable again 5000 ms later, so typing 1 and then 2 within five seconds builds
    * "12" in one entry and restarts the wait.
    */
   public void onDigitPressed(int digit) {
      StringBuilder inputBuffer = (StringBuilder) this.second;
      NumericTimeoutRunnable timeoutRunnable = (NumericTimeoutRunnable) this.fourth;
      Handler handler = (Handler) this.third;
      if (digit >= 0 && digit < 10) {
         handler.removeCallbacks(timeoutRunnable);
         handler.removeCallbacks((NumericTimeoutRunnable) fifth);
         StringBuilder builder = inputBuffer.append(digit);
         MainCallbacks hostCallback = (MainCallbacks) this.first;
         String text = builder.toString();
         hostCallback.showChannelNumber(text);
         handler.postDelayed(timeoutRunnable, 5000L);
      }
   }

   /**
    * Cancels both runnables before emptying the buffer, so neither one later acts on input that is
    * gone.
    */
   public void clearInput() {
      Handler handler = (Handler) this.third;
      handler.removeCallbacks((NumericTimeoutRunnable) fifth);
      handler.removeCallbacks((NumericTimeoutRunnable) fourth);
      ((StringBuilder) second).setLength(0);
      PlayerActivityBinding binding = ((PlayerActivity) ((MainCallbacks) first).getTarget()).binding;
      if (binding == null) {
         // Reproduces Kotlin's lateinit check: the call always throws, so the throw null after it
         // is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((NumericOverlayBinding) binding.numericOverlay).root.setVisibility(View.GONE);
   }

   // Looks up an attribute by key, caching the compiled pattern per key.
   public String readAttribute(String line, String key) {
      // fifth is the LinkedHashMap made by the no-argument constructor. Each distinct key adds one
      // pattern; parseLines asks only for year, quality and verified.
      LinkedHashMap patternCache = (LinkedHashMap) this.fifth;
      Object pattern = patternCache.get(key);
      if (pattern == null) {
         // The key is pasted into the pattern as it stands. For "year" this gives
         // year="(.*?)"|year='(.*?)'|year=(.*?)(\s|$), the same three-way form as the fixed
         // patterns.
         pattern = new Regex(key + "=\"(.*?)\"|" + key + "='(.*?)'|" + key + "=(.*?)(\\s|$)");
         patternCache.put(key, pattern);
      }
      return extractAttribute(line, (Regex) pattern);
   }

   /**
    * Needs an instance from the MediaBrowserServiceCompat constructor. The proxy is stored in
    * first before onCreate is called on it directly.
    */
   public void startService() {
      MediaBrowserService service = new BrowserServiceProxy(this, (MediaBrowserServiceCompat) fifth);
      first = service;
      service.onCreate();
   }

   /**
    * Works as a line-by-line state machine: attribute variables collect values across lines until
    * a URL line emits a channel and resets them. Headers build up from #EXTVLCOPT, #EXTHTTP and
    * '|' suffixes on the URL.
    */
   public ArrayList parseLines(Sequence lines) {
      ArrayList channels = new ArrayList<>();
      LinkedHashMap headers = new LinkedHashMap<>();
      try {
         Iterator iterator = lines.iterator();
         // An empty string means "not set" for logo, name and country; the value "All" plays that
         // role for group, which is why several branches compare against it.
         String logo = "";
         String name = "";
         String country = "";
         String group = "All";
         // The outer loop runs again only through continue entries, and doing so resets pending,
         // year, quality and verified to their starting values; it returns once the inner loop
         // runs out of lines.
         entries: while (true) {
            // Set once an entry has started, so that a stray text line does not reset it.
            int pending = 0;
            String year = null;
            String quality = null;
            boolean verified = false;
            while (iterator.hasNext()) {
               String rawLine = (String) iterator.next();
               // Lines over 8192 characters are skipped entirely and change no state.
               if (rawLine.length() <= 8192) {
                  String line = StringsKt.trim(rawLine).toString();
                  // Blank lines are skipped and leave pending unchanged.
                  if (line.length() != 0) {
                     boolean isExtInf = StringsKt.startsWith(line, "#EXTINF:", true);
                     if (!isExtInf) {
                        // Handles bare key=value lines. Comment lines and anything containing
                        // "://", such as a URL whose query has "=", are excluded so they reach the
                        // URL handling below.
                        if (StringsKt.contains(line, "=", false) && (!StringsKt.startsWith(line, "#", false) && !StringsKt.contains(line, "://", false))) {
                           // The key is lowercased and the value loses its quotes: Group-Title =
                           // "News" gives key group-title and value News.
                           String key = StringsKt.trim(StringsKt.substringBefore(line, "=", line)).toString().toLowerCase(Locale.ROOT);
                           String value = StringsKt.replace(StringsKt.replace(StringsKt.trim(StringsKt.substringAfter(line, "=", line)).toString(), "\"", "", false), "'",
                                 "", false);
                           // A string switch written as a hashCode check followed by equals. Keys
                           // it does not know are dropped, but they still mark the entry as
                           // pending.
                           switch (key.hashCode()) {
                              case -1994383672:
                                 if (!key.equals("verified")) {
                                    break;
                                 }
                                 verified = value.equalsIgnoreCase("true");
                                 break;
                              case -328855158:
                                 // group-title only applies while group is still "All", whereas
                                 // category overwrites it. So category=Sports followed by
                                 // group-title=News leaves Sports.
                                 if (!key.equals("group-title") || !Intrinsics.areEqual(group, "All")) {
                                    break;
                                 }
                                 group = value;
                                 break;
                              case 3704893:
                                 if (!key.equals("year")) {
                                    break;
                                 }
                                 year = value;
                                 break;
                              case 50511102:
                                 if (!key.equals("category")) {
                                    break;
                                 }
                                 group = value;
                                 break;
                              case 647476307:
                                 // tvg-logo and tvg-name fill only empty values, whereas
                                 // display-name at the last case always overwrites name.
                                 if (!key.equals("tvg-logo") || logo.length() != 0) {
                                    break;
                                 }
                                 logo = value;
                                 break;
                              case 647522611:
                                 if (!key.equals("tvg-name") || name.length() != 0) {
                                    break;
                                 }
                                 name = value;
                                 break;
                              case 651215103:
                                 if (!key.equals("quality")) {
                                    break;
                                 }
                                 quality = value;
                                 break;
                              case 957831062:
                                 if (!key.equals("country")) {
                                    break;
                                 }
                                 country = value;
                                 break;
                              case 1568910518:
                                 if (!key.equals("display-name")) {
                                    break;
                                 }
                                 name = value;
                                 break;
                              default:
                                 break;
                           }
                           pending = 1;
                           continue;
                        }
                        // #EXTGRP, like group-title, sets the group only while it is still "All".
                        if (StringsKt.startsWith(line, "#EXTGRP:", true)) {
                           if (Intrinsics.areEqual(group, "All")) {
                              group = StringsKt.trim(StringsKt.substringAfter(line, ":", line)).toString();
                           }
                           pending = 1;
                           continue;
                        }
                        // Only these three options become headers; any other option is ignored.
                        // The value is everything after the first "=", so it may itself contain
                        // "=".
                        if (StringsKt.startsWith(line, "#EXTVLCOPT:", true)) {
                           String option = StringsKt.trim(StringsKt.substringAfter(line, ":", line)).toString();
                           try {
                              if (StringsKt.startsWith(option, "http-user-agent=", true)) {
                                 headers.put("User-Agent", StringsKt.substringAfter(option, "=", option));
                              } else if (StringsKt.startsWith(option, "http-referrer=", true)) {
                                 headers.put("Referer", StringsKt.substringAfter(option, "=", option));
                              } else if (StringsKt.startsWith(option, "http-cookie=", true)) {
                                 headers.put("Cookie", StringsKt.substringAfter(option, "=", option));
                              }
                           } catch (Exception ignored) {}
                           pending = 1;
                           continue;
                        }
                        if (!StringsKt.startsWith(line, "#EXTHTTP:", true)) {
                           // Other comment lines such as #EXTM3U fall through to the continue
                           // below and leave state unchanged.
                           if (!StringsKt.startsWith(line, "#", false)) {
                              // A non-comment line with no "://" that does not start with "/"
                              // counts as stray text rather than a stream location.
                              if (!StringsKt.contains(line, "://", false) && !StringsKt.startsWith(line, "/", false)) {
                                 // With no entry pending, stray text discards collected headers
                                 // and attributes; with one pending, it is ignored so the entry
                                 // survives.
                                 if (pending == 0) {
                                    headers.clear();
                                    group = "All";
                                    logo = "";
                                    name = "";
                                    country = "";
                                    continue entries;
                                 }
                                 continue;
                              }
                              // Headers may follow the URL after a '|' as key=value pairs joined by '&'.
                              if (StringsKt.contains(line, "|", false)) {
                                 // Splits on every '|'; the URL is the text before the first one,
                                 // and only the segment after it is read for headers.
                                 List parts = StringsKt.split(line, new String[]{"|"}, false, 0);
                                 line = (String) parts.get(0);
                                 if (parts.size() > 1) {
                                    try {
                                       for (String pair : (List<String>) StringsKt.split((CharSequence) parts.get(1),
                                             new String[]{"&"}, false, 0)) {
                                          List pairParts = StringsKt.split(pair, new String[]{"="}, false, 0);
                                          if (pairParts.size() >= 2) {
                                             String lowerKey = ((String) pairParts.get(0)).toLowerCase(Locale.ROOT);
                                             int hashCode = lowerKey.hashCode();
                                             String headerName;
                                             if (hashCode != -1354757532) {
                                                if (hashCode != 486342275) {
                                                   if (hashCode == 1085069613 && lowerKey.equals("referer")) {
                                                      headerName = "Referer";
                                                   } else {
                                                      headerName = (String) pairParts.get(0);
                                                   }
                                                } else if (lowerKey.equals("user-agent")) {
                                                   headerName = "User-Agent";
                                                } else {
                                                   headerName = (String) pairParts.get(0);
                                                }
                                             } else if (lowerKey.equals("cookie")) {
                                                headerName = "Cookie";
                                             } else {
                                                headerName = (String) pairParts.get(0);
                                             }
                                             headers.put(headerName, StringsKt.substringAfter(pair, "=", pair));
                                          }
                                       }
                                    } catch (Exception ignored) {}
                                 }
                              }
                              // The id comes from the count before adding, so the third channel
                              // gets ch_2.
                              String id = "ch_" + channels.size();
                              String title = name.length() == 0 ? "Unnamed Channel" : name;
                              String logoUrl = logo.length() > 0 ? logo : null;
                              String countryName = country.length() > 0 ? country : null;
                              // Copies the headers, so clearing them below leaves the stored
                              // channel's map intact.
                              HashMap channelHeaders = new HashMap<>(headers);
                              channels.add(new LiveChannel(id, title, logoUrl, line, group, countryName, false, year, quality, null, verified, "LIVE",
                                    java.util.Collections.emptyList(), channelHeaders));
                              // Resets every per-entry value so the next channel starts clean.
                              headers.clear();
                              pending = 0;
                              verified = false;
                              group = "All";
                              logo = "";
                              name = "";
                              country = "";
                              year = null;
                              quality = null;
                           }
                           continue;
                        }
                        // #EXTHTTP carries a JSON object after the first ':'. For example
                        // #EXTHTTP:{"User-Agent":"X"} adds User-Agent: X. Malformed JSON is
                        // ignored, and the line still marks the entry as pending.
                        try {
                           String json = StringsKt.substringAfter(line, ":", line);
                           JSONObject object = new JSONObject(json);
                           Iterator<String> keys = object.keys();
                           while (keys.hasNext()) {
                              String headerKey = keys.next();
                              headers.put(headerKey, object.optString(headerKey));
                           }
                        } catch (Exception ignored) {}
                     } else {
                        // Name is the text after the last comma: #EXTINF:-1 tvg-logo="l.png"
                        // group-title="News",BBC gives BBC. With no comma, the whole line becomes
                        // the name.
                        name = StringsKt.trim(StringsKt.substringAfterLast(line, ",", line)).toString();
                        // Logo, group and country are overwritten here whether or not earlier
                        // key=value lines set them, while year and quality keep earlier values.
                        logo = extractAttribute(line, (Regex) first);
                        if (logo == null) {
                           logo = "";
                        }
                        // A missing group-title puts group back to "All", even if category set it
                        // before this line.
                        group = extractAttribute(line, (Regex) second);
                        if (group == null) {
                           group = "All";
                        }
                        if (name.length() == 0) {
                           // tvg-name is used only when the text after the comma is empty.
                           name = extractAttribute(line, (Regex) third);
                           if (name == null) {
                              name = "";
                           }
                        }
                        country = extractAttribute(line, (Regex) fourth);
                        if (country == null) {
                           country = "";
                        }
                        if (year == null) {
                           year = readAttribute(line, "year");
                        }
                        if (quality == null) {
                           quality = readAttribute(line, "quality");
                        }
                        // verified changes only when the attribute is present, so an earlier
                        // verified=true line still holds.
                        String verifiedValue = readAttribute(line, "verified");
                        if (verifiedValue != null) {
                           verified = verifiedValue.equalsIgnoreCase("true");
                        }
                     }
                     pending = 1;
                  }
               }
            }
            // Reached when the iterator is exhausted, and returns every channel built so far.
            return channels;
         }
      } catch (Exception e) {
         // Any failure while iterating, such as a read error from the underlying reader, is
         // logged, and the channels gathered up to that point are still returned.
         Log.e("M3UParser", "Stream parse error: " + e.getMessage());
      }
      return channels;
   }

   @Override
   public Object get() {
      Executor executor = (Executor) ((LazyProvider) first).get();
      BackendSource backendSource = (BackendSource) ((LazyProvider) second).get();
      WorkScheduler workScheduler = (WorkScheduler) ((FixedProvider) third).get();
      EventStoreSource eventStore = (EventStoreSource) ((LazyProvider) fourth).get();
      SyncGuard syncGuard = (SyncGuard) ((LazyProvider) fifth).get();
      return new TaskScheduler(executor, backendSource, workScheduler, eventStore, syncGuard);
   }

   /**
    * Decodes the stream as UTF-8 into a lazy line sequence. constrainOnce allows that sequence to
    * be iterated only once, which matches the single pass in parseLines.
    */
   public List parseStream(InputStream stream) {
      try {
         BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
         Sequence<String> lineSequence = TextStreamsKt.lineSequence(reader);
         return parseLines(SequencesKt.constrainOnce(lineSequence));
      } catch (Exception e) {
         // Covers failures while setting up the reader; errors during reading are caught inside
         // parseLines.
         return EmptyList.INSTANCE;
      }
   }

   /**
    * An empty buffer does nothing. Otherwise the entry is read as a 1-based channel number: "12"
    * with 30 channels plays index 11.
    */
   public void applyChannelNumber() {
      NumericTimeoutRunnable timeoutRunnable = (NumericTimeoutRunnable) this.fourth;
      Handler handler = (Handler) this.third;
      PlayerActivity activity = (PlayerActivity) ((MainCallbacks) this.first).getTarget();
      StringBuilder inputBuffer = (StringBuilder) this.second;
      if (inputBuffer.length() == 0) {
         return;
      }
      String input = inputBuffer.toString();
      // Text that is not a number, or that overflows a long such as twenty 9s, becomes null and
      // then -1, so it takes the "Not Found" path.
      Long parsed = StringsKt.toLongOrNull(input);
      long number;
      if (parsed != null) {
         number = parsed;
      } else {
         number = -1L;
      }
      if (number > 0L) {
         PlayerManager manager = PlayerManager.INSTANCE;
         List channels = PlayerManager.channels;
         // A positive number beyond the list size plays nothing but still hides the overlay and
         // clears the buffer below.
         if (number > 0L && number <= channels.size()) {
            int index = (int) (number - 1L);
            PlayerManager.play(manager, activity, (LiveChannel) channels.get(index), null, index, 4);
            activity.refreshPlayerUi();
         }
         PlayerActivityBinding binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ((NumericOverlayBinding) binding.numericOverlay).root.setVisibility(View.GONE);
         // Cancelling the 5-second runnable here stops it from acting on an entry that has already
         // been handled.
         handler.removeCallbacks(timeoutRunnable);
         inputBuffer.setLength(0);
         return;
      }
      // Reached for 0, for a negative number or for text that does not parse.
      PlayerActivityBinding binding = activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((NumericOverlayBinding) binding.numericOverlay).channelNameText.setText("Not Found");
      PlayerActivityBinding currentBinding = activity.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ((NumericOverlayBinding) currentBinding.numericOverlay).channelNameText.setTextColor(activity.getColor(R.color.accent_red));
      // The 5-second runnable is cancelled and the fifth runnable is posted after 1000 ms, so the
      // red "Not Found" stays visible for about a second.
      handler.removeCallbacks(timeoutRunnable);
      inputBuffer.setLength(0);
      handler.postDelayed((NumericTimeoutRunnable) this.fifth, 1000L);
   }

   /**
    * Everything runs while holding the lock on the receiver map in second. Requires an instance
    * from the Context constructor.
    */
   public boolean dispatchIntent(Intent intent) {
      synchronized ((HashMap) second) {
         String action = intent.getAction();
         String resolvedType = intent.resolveTypeIfNeeded(((Context) first).getContentResolver());
         Uri data = intent.getData();
         String scheme = intent.getScheme();
         Set<String> categories = intent.getCategories();
         int debug;
         // Only decides whether the diagnostic toString calls below run.
         if ((intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0) {
            debug = 1;
         } else {
            debug = 0;
         }
         if (debug != 0) {
            intent.toString();
         }
         // Receivers are looked up by the intent's action alone; the filter match then also checks
         // type, scheme, data and categories.
         ArrayList entries = (ArrayList) ((HashMap) third).get(intent.getAction());
         if (entries != null) {
            if (debug != 0) {
               entries.toString();
            }
            ArrayList matches = null;
            for (int index = 0; index < entries.size(); index++) {
               ReceiverEntry entry = (ReceiverEntry) entries.get(index);
               if (debug != 0) {
                  Objects.toString(entry.filter);
               }
               // The broadcasting flag marks entries already collected, so an entry listed twice
               // is added only once.
               if (!entry.broadcasting) {
                  int match = entry.filter.match(action, resolvedType, scheme, data, categories, "LocalBroadcastManager");
                  // IntentFilter.match returns a negative code when there is no match and a
                  // non-negative match category when there is.
                  if (match >= 0) {
                     if (debug != 0) {
                        Integer.toHexString(match);
                     }
                     if (matches == null) {
                        matches = new ArrayList<>();
                     }
                     matches.add(entry);
                     entry.broadcasting = true;
                  }
               }
            }
            if (matches != null) {
               // Flags are cleared again before queuing, so they only matter during the collection
               // loop above.
               for (int index = 0; index < matches.size(); index++) {
                  ((ReceiverEntry) matches.get(index)).broadcasting = false;
               }
               ((ArrayList) fourth).add(new PendingEntry(7, intent, matches));
               // Message 1 is sent only if none is already waiting, so a burst of intents shares
               // one handler pass over the queue in fourth.
               if (!((BroadcastHandler) fifth).hasMessages(1)) {
                  ((BroadcastHandler) fifth).sendEmptyMessage(1);
               }
               // Returns true when at least one receiver matched; no entry list for the action, or
               // no match, returns false.
               return true;
            }
         }
         return false;
      }
   }

   public PlaylistManager() {
      // Each pattern tries a double-quoted value, then a single-quoted one, then a bare value
      // ending at whitespace or end of line, which is the order extractAttribute reads the groups.
      first = new Regex("tvg-logo=\"(.*?)\"|tvg-logo='(.*?)'|tvg-logo=(.*?)(\\s|$)");
      second = new Regex("group-title=\"(.*?)\"|group-title='(.*?)'|group-title=(.*?)(\\s|$)");
      third = new Regex("tvg-name=\"(.*?)\"|tvg-name='(.*?)'|tvg-name=(.*?)(\\s|$)");
      fourth = new Regex("tvg-country=\"(.*?)\"|tvg-country='(.*?)'|tvg-country=(.*?)(\\s|$)");
      fifth = new LinkedHashMap<>();
   }

   /**
    * The Handler uses the main looper, so both runnables run on the UI thread. fourth is the one
    * posted after each digit; fifth is posted after a failed lookup.
    */
   public PlaylistManager(MainCallbacks hostCallback) {
      this.first = hostCallback;
      second = new StringBuilder();
      third = new Handler(Looper.getMainLooper());
      fourth = new NumericTimeoutRunnable(this, 0);
      fifth = new NumericTimeoutRunnable(this, 1);
   }

   /**
    * Holds update-progress views in the generic fields. The parsing, input and dispatch methods
    * cast those fields to other types, so calling them on such an instance would throw
    * ClassCastException.
    */
   public PlaylistManager(MaterialCardView card, MaterialButton laterButton, MaterialButton updateNowButton, View iconContainer, LinearLayout downloadProgress,
         LinearProgressIndicator progressIndicator, TextView progressPercent, TextView updateTitle) {
      this.first = updateNowButton;
      this.second = iconContainer;
      this.third = downloadProgress;
      this.fourth = progressIndicator;
      this.fifth = progressPercent;
   }

   /**
    * second maps receivers and also serves as the dispatch lock, third maps actions to entry
    * lists, fourth queues pending broadcasts, and fifth is a handler on the context's main looper.
    */
   public PlaylistManager(Context context) {
      second = new HashMap<>();
      third = new HashMap<>();
      fourth = new ArrayList<>();
      this.first = context;
      fifth = new BroadcastHandler(this, context.getMainLooper());
   }

   /**
    * The compat service is kept in both third and fifth; first stays null until startService
    * stores the proxy there.
    */
   public PlaylistManager(MediaBrowserServiceCompat compat) {
      fifth = compat;
      third = compat;
      fourth = new ArrayList<>();
   }
}
