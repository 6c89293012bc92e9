/*
 * Reads names from text-recognition results for the ID scan's FrameAnalyzer and writes them into
 * that analyzer's shared state. Mode 0 looks for machine-readable zone lines and splits their
 * block into surname and given names. Every other mode pairs a field-key label line with a value
 * line near it. Both paths return at once while isEnabled is false, and both set isScanning and
 * start scanTimer on the first match. They pass names to recordText and swap the hint for the
 * progress bar while the bar is still hidden. The pairing path keeps one label/value pair per key
 * in lastNameVotes across calls and uses firstNameVotes only as scratch, emptied before the next
 * key.
 */
package app.scan;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.text.Text;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import com.bridetix.puregold.ui.activity.main.account.card_application.id_scan.IdScanActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Registered as a success listener for recognized Text. The owner supplies similarity, recordText,
 * fieldKeys, both vote lists, the timer and the view binding that both paths use.
 */
public final class OcrResultHandler implements OnSuccessListener<Text> {

    /**
     * 0 selects the machine-readable zone path; any other value falls to the default label/value
     * pairing path.
     */
    public final int mode;
    /**
     * Analyzer whose fields are read and changed on every result; this handler keeps no state of
     * its own beyond these two final fields.
     */
    public final IdScanActivity.FrameAnalyzer owner;

    public OcrResultHandler(IdScanActivity.FrameAnalyzer owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }


    @Override
    public final void onSuccess(Text result) {
        // Each branch ends in its own return, so one result runs exactly one of the two paths.
        switch (this.mode) {
            case 0: {
                IdScanActivity.FrameAnalyzer analyzer = owner;
                Text text = result;
                // Throws NullPointerException if owner was null, before any text is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyzer, "this$0");
                if (!analyzer.isEnabled) {
                    return;
                }
                // Text blocks are walked in recognition order through a read-only view, and each
                // block's lines are read while holding a lock on that block.
                Iterable textBlocks = Collections.unmodifiableList(text.getTextBlocks());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textBlocks, "text.textBlocks");
                Iterator blockIterator = textBlocks.iterator();
                while (blockIterator.hasNext()) {
                    Text.TextBlock textBlock = (Text.TextBlock) blockIterator.next();
                    Iterable lines;
                    synchronized (textBlock) {
                        lines = textBlock.getLines();
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lines, "block.lines");
                    Iterator lineIterator = lines.iterator();
                    while (lineIterator.hasNext()) {
                        Text.Line line = (Text.Line) lineIterator.next();

                        // Upper-casing with Locale.ROOT gives the same text on every device
                        // locale; for example, 'i' stays 'I' under a Turkish locale instead of
                        // becoming a dotted capital I.
                        String word = line.getText().toUpperCase(Locale.ROOT);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(word, "this as java.lang.String).toUpperCase(Locale.ROOT)");


                        // Debug log of each line, the first key and their score.
                        // CollectionsKt.first throws NoSuchElementException when fieldKeys is
                        // empty, so this path needs at least one key.
                        Log.e("~~~", '[' + word + " , " + CollectionsKt.first(analyzer.fieldKeys).toUpperCase(
                                Locale.ROOT) + " , " + analyzer.similarity(line.getText().toUpperCase(
                                Locale.ROOT), CollectionsKt.first(analyzer.fieldKeys).toUpperCase(
                                Locale.ROOT)) + ']');


                        // Only the first field key is tested in this mode, with both strings
                        // upper-cased. A score below 0.2 counts as a match, and the line must also
                        // contain '<<' to be read as a name line.
                        if (analyzer.similarity(line.getText().toUpperCase(
                                Locale.ROOT), CollectionsKt.first(analyzer.fieldKeys).toUpperCase(
                                Locale.ROOT)) < 0.2 ){
                            // Machine-readable zone line: "SURNAME<<GIVEN<NAMES"
                            if (StringsKt.contains(line.getText(), "<<",false)) {
                                // The first matching line flips isScanning and starts scanTimer;
                                // later matches leave the running timer alone.
                                if (!analyzer.isScanning) {
                                    analyzer.isScanning = true;
                                    analyzer.scanTimer.start();
                                }
                                    Log.e("XXX",textBlock.getText());

                                    // The whole block text is split, not only the matching line.
                                    // Example: 'P<UTOSMITH<<JOHN<PAUL' drops five characters to
                                    // 'SMITH<<JOHN<PAUL' and splits into ['SMITH', 'JOHN<PAUL'].
                                    // Reading words.get(1) relies on at least one '<<' remaining
                                    // after the dropped prefix.
                                    List words = StringsKt.split(StringsKt.drop(textBlock.getText(), 5), new String[]{"<<"}, false, 0);

                                // The surname is the part before the first '<<'. Single '<'
                                // fillers become spaces, the same way 'JOHN<PAUL' becomes 'JOHN
                                // PAUL' for the given names below.
                                String getLastName = ((String) words.get(0)).toUpperCase(
                                        Locale.ROOT
                                ).replace("<", " ");



                               // Only the second segment is used, so any text after a further '<<'
                               // in the block, such as a second zone line, is ignored.
                               String formattedName = ((String) words.get(1)).toUpperCase(
                                        Locale.ROOT
                                ).replace("<", " ");



                                Log.e("DETECTED NAME", formattedName + " | " + getLastName);

                                // isScanning was set just above, so on this path both names are
                                // recorded on every match, including the first.
                                if (analyzer.isScanning) {
                                    analyzer.recordText(getLastName, "LASTNAME");
                                    analyzer.recordText(formattedName, "FIRSTNAME");

                                    // The hint-to-progress swap and the reset to 0 of 5 happen
                                    // only while the bar is GONE, so later matches don't set
                                    // progress back to 0.
                                    if (analyzer.binding.progressBar.getVisibility() == View.GONE) {
                                        analyzer.binding.hintText.setVisibility(View.GONE);
                                        analyzer.binding.progressBar.setVisibility(View.VISIBLE);
                                        analyzer.binding.progressBar.setMax(5);
                                        analyzer.binding.progressBar.setProgress(0);
                                    }
                                }

                            }
                        }
                    }
                }
                return;
            }
            default: {
                IdScanActivity.FrameAnalyzer analyzer = owner;
                Text text = result;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyzer, "this$0");
                if (!analyzer.isEnabled) {
                    return;
                }


                // Each field key is handled in turn. Every line of the frame is scored against it,
                // and the first line after sorting becomes the anchor. The value is the first
                // other line in TopDistanceComparator order from that anchor, and the resulting
                // pair is weighed against the one stored for that key.
                Iterator keyIterator = analyzer.fieldKeys.iterator();
                while (keyIterator.hasNext()) {
                    // The key itself is not upper-cased, while each line is, before similarity is
                    // computed.
                    String word = (String) keyIterator.next();
                    Log.e("!!!", "search : "+word);
                    Iterable blocks = Collections.unmodifiableList(text.getTextBlocks());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(blocks, "text.textBlocks");
                    Iterator blockIterator = blocks.iterator();
                    while (blockIterator.hasNext()) {
                        Text.TextBlock textBlock = (Text.TextBlock) blockIterator.next();
                        Iterable lines2;
                        synchronized (textBlock) {
                            lines2 = textBlock.getLines();
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lines2, "textBlock.lines");
                        Iterator lineIterator = lines2.iterator();
                        while (lineIterator.hasNext()) {
                            Text.Line line2 = (Text.Line) lineIterator.next();
                            // Each line adds one vote of (line, score, timestamp) to
                            // firstNameVotes for the current key.
                            List candidates = analyzer.firstNameVotes;
                            String upperCase = line2.getText().toUpperCase(
                                    Locale.ROOT);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                            candidates.add(new Triple<>(line2, analyzer.similarity(upperCase, word), System.currentTimeMillis()));
                        }
                    }
                    // The list can be empty here only when the frame produced no lines at all.
                    if (!analyzer.firstNameVotes.isEmpty()) {
                        // Debug dump of every vote as text, score and top edge, with -1 when the
                        // line has no bounding box.
                        Iterator voteIterator = analyzer.firstNameVotes.iterator();
                        while (voteIterator.hasNext()) {
                            Triple vote = (Triple) voteIterator.next();
                            StringBuilder listLine = new StringBuilder().append("list   : [");
                            String upperCase2 = ((Text.Line) vote.getFirst()).getText().toUpperCase(Locale.ROOT);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                            Rect voteBox = ((Text.Line) vote.getFirst()).getBoundingBox();
                            Log.e("!!!",listLine.append(upperCase2).append(" , ").append(((Number) vote.getSecond()).doubleValue()).append(" , ").append(voteBox != null ? voteBox.top : -1).append(']').toString());
                        }
                        // Best-matching line becomes the anchor; the rest are ordered relative to it
                        List sortedVotes = analyzer.firstNameVotes;
                        // After sorting with the key comparator and its tie-break, the head entry
                        // is taken as the anchor. Its score decides the 0.2 checks below.
                        CollectionsKt.sortWith(sortedVotes, new KeyTieBreakComparator(new KeyComparator()));
                        Triple lowestDiff = (Triple) CollectionsKt.first(analyzer.firstNameVotes);
                        // Removing the anchor keeps it out of the distance sort, which is measured
                        // from the anchor itself.
                        analyzer.firstNameVotes.remove(lowestDiff);
                        if (!analyzer.firstNameVotes.isEmpty()) {

                            List remainingVotes = analyzer.firstNameVotes;
                            CollectionsKt.sortWith(remainingVotes, new DistanceTieBreakComparator(new TopDistanceComparator(lowestDiff)));
                        }
                        // Appending the anchor at the end leaves the first other line at the head;
                        // the anchor is at the head only when it is alone, and that case is
                        // cleared next.
                        analyzer.firstNameVotes.add(lowestDiff);
                        // A pair needs the anchor plus at least one other line. When the anchor is
                        // the only entry, nothing is paired and the list is cleared.
                        if (analyzer.firstNameVotes.size() < 2) {
                            analyzer.firstNameVotes.clear();
                        }
                        if (analyzer.firstNameVotes.size() >= 2) {

                            // The value line is the first other line in distance order. The list
                            // is then emptied so the next key starts without votes.
                            Triple nextDiff = (Triple) CollectionsKt.first(analyzer.firstNameVotes);
                            analyzer.firstNameVotes.clear();



                            // Linear search for the stored pair whose third element equals this
                            // key; found stays null when none matches.
                            Iterator storedIterator = analyzer.lastNameVotes.iterator();
                            Object found;
                            while (true) {
                                if (!storedIterator.hasNext()) {
                                    found = null;
                                    break;
                                } else {
                                    found = storedIterator.next();
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(((Triple) found).getThird(), word)) {
                                        break;
                                    }
                                }
                            }

                            // unit is set whenever a stored pair exists, even if the new pair is
                            // then rejected. So the add-new branch below runs only for keys with
                            // nothing stored.
                            Unit unit;
                            Triple testLastName = (Triple) found;
                            if (testLastName != null){

                          // A stored pair can only be replaced by an anchor scoring below 0.2.
                          if (((Number) lowestDiff.getSecond()).doubleValue() < 0.2) {
                                    Rect storedAnchorBox = ((Text.Line) testLastName.getFirst()).getBoundingBox();
                                    int storedAnchorTop = storedAnchorBox != null ? storedAnchorBox.top : -1;
                                    Rect storedValueBox = ((Text.Line) testLastName.getSecond()).getBoundingBox();
                                    // Gaps are vertical distances between label and value tops,
                                    // with -1 used for a missing box. Example: stored tops 100 and
                                    // 140 give 40, and new tops 200 and 230 give 30, so the new
                                    // pair is closer.
                                    int storedGap = Math.abs(storedAnchorTop - (storedValueBox != null ? storedValueBox.top : -1));
                                    Rect anchorBox = ((Text.Line) lowestDiff.getFirst()).getBoundingBox();
                                    int anchorTop = anchorBox != null ? anchorBox.top : -1;
                                    Rect valueBox = ((Text.Line) nextDiff.getFirst()).getBoundingBox();
                                    int newGap = Math.abs(anchorTop - (valueBox != null ? valueBox.top : -1));
                                    double lowestScore = ((Number) lowestDiff.getSecond()).doubleValue();
                                    // The stored anchor's score is recomputed from its raw text
                                    // against the key, without the upper-casing used for new
                                    // votes.
                                    double storedScore = analyzer.similarity(((Text.Line) testLastName.getFirst()).getText(), word);

                                    // Replace the stored pair only when the new one is at least as close and as good
                                    if (newGap <= storedGap && lowestScore <= storedScore) {
                                        // Worked case: newGap 30 ≤ storedGap 40 and score 0.1 ≤
                                        // stored 0.15 replaces the pair. An equal gap with an
                                        // equal score also replaces it, while a larger gap or
                                        // larger score keeps the stored pair.
                                        List storedPairs = analyzer.lastNameVotes;
                                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storedPairs, "<this>");
                                        // In-place compaction removes every pair stored for this
                                        // key, with kept pairs shifting down to nextPosition.
                                        // Example: with [A(SURNAME), B(GIVEN NAME), C(SURNAME)]
                                        // and key SURNAME, B moves to index 0 and nextPosition
                                        // ends at 1.
                                        IntIterator indexIterator = new IntRange(0, CollectionsKt.getLastIndex(storedPairs)).iterator();
                                        int nextPosition = 0;
                                        while (indexIterator.hasNext()) {
                                            int index = indexIterator.nextInt();
                                            Object element = storedPairs.get(index);
                                            Triple storedPair = (Triple) element;
                                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storedPair, "it");
                                            if (!kotlin.jvm.internal.Intrinsics.areEqual(storedPair.getThird(), word)) {
                                                if (nextPosition != index) {
                                                    storedPairs.set(nextPosition, element);
                                                }
                                                nextPosition++;
                                            }
                                        }
                                        // The surplus tail is removed from the last index down to
                                        // nextPosition, leaving [B] in the example. Removing from
                                        // the end means no element shifts during removal.
                                        if (nextPosition < storedPairs.size()) {
                                            int last = CollectionsKt.getLastIndex(storedPairs);
                                            if (nextPosition <= last) {
                                                while (true) {
                                                    storedPairs.remove(last);
                                                    if (last == nextPosition) {
                                                        break;
                                                    }
                                                    last--;
                                                }
                                            }
                                        }
                                        List updatedPairs = analyzer.lastNameVotes;
                                        Object element2 = lowestDiff.getFirst();
                                        Object element3 = nextDiff.getFirst();
                                        // The new pair is stored as (anchor line, value line,
                                        // key), so each key has at most one pair after this step.
                                        updatedPairs.add(new Triple<>(element2, element3, word));
                                        // When scanning hasn't started, this match only starts
                                        // scanTimer. Its value is not recorded until a later frame
                                        // matches again.
                                        if (!analyzer.isScanning) {
                                            analyzer.isScanning = true;
                                            analyzer.scanTimer.start();
                                        } else {
                                            // Keys map to record types: GIVEN NAME and FIRST NAME
                                            // go to FIRSTNAME, and SURNAME and LAST NAME go to
                                            // LASTNAME. Any other key is recorded with an empty
                                            // type.
                                            switch (word) {
                                                case "GIVEN NAME":
                                                    analyzer.recordText(((Text.Line) nextDiff.getFirst()).getText(), "FIRSTNAME");
                                                    break;
                                                case "SURNAME":
                                                    analyzer.recordText(((Text.Line) nextDiff.getFirst()).getText(), "LASTNAME");
                                                    break;
                                                // For the combined label, the value is split on
                                                // commas. For example, 'DELA CRUZ, JUAN' records
                                                // 'DELA CRUZ' as LASTNAME and ' JUAN', with its
                                                // leading space kept, as FIRSTNAME. A value without
                                                // a comma records nothing.
                                                case "LAST NAME. FIRST NAME. MIDDLE NAME":
                                                    if (StringsKt.contains(((Text.Line) nextDiff.getFirst()).getText(), ",",false)) {
                                                        List words = StringsKt.split(((Text.Line) nextDiff.getFirst()).getText(), new String[]{","}, false, 0);
                                                        analyzer.recordText((String) words.get(0), "LASTNAME");
                                                        analyzer.recordText((String) words.get(1), "FIRSTNAME");
                                                        break;
                                                    }
                                                    break;
                                                case "FIRST NAME":
                                                    analyzer.recordText(((Text.Line) nextDiff.getFirst()).getText(), "FIRSTNAME");
                                                    break;
                                                case "LAST NAME":
                                                    analyzer.recordText(((Text.Line) nextDiff.getFirst()).getText(), "LASTNAME");
                                                    break;
                                                default:
                                                    analyzer.recordText(((Text.Line) nextDiff.getFirst()).getText(), "");
                                                    break;
                                            }
                                            // The progress bar is shown and reset only on its
                                            // first appearance, as in mode 0.
                                            if (analyzer.binding.progressBar.getVisibility() == View.GONE) {
                                                analyzer.binding.hintText.setVisibility(View.GONE);
                                                analyzer.binding.progressBar.setVisibility(View.VISIBLE);
                                                analyzer.binding.progressBar.setMax(5);
                                                analyzer.binding.progressBar.setProgress(0);
                                            }
                                        }
                                    }


                                }
                                unit = Unit.INSTANCE;
                            } else {
                                unit = null;
                            }

                            // Runs only when no pair was stored for this key and the anchor scores
                            // below 0.2. With nothing stored there is no gap to compare, so the
                            // first qualifying pair is accepted as it is.
                            if (unit == null && ((Number) lowestDiff.getSecond()).doubleValue() < 0.2) {
                                // No pair stored yet for this key
                                List newPairs = analyzer.lastNameVotes;
                                Object element4 = lowestDiff.getFirst();
                                Object element5 = nextDiff.getFirst();
                                newPairs.add(new Triple<>(element4, element5, word));
                                // Same start-or-record step as the replacement branch: the first
                                // match only starts scanTimer, and later ones record the value
                                // through the same key-to-type mapping.
                                if (!analyzer.isScanning) {
                                    analyzer.isScanning = true;
                                    analyzer.scanTimer.start();
                                } else {

                                    switch (word) {
                                        case "GIVEN NAME":
                                            analyzer.recordText(((Text.Line) nextDiff.getFirst()).getText(), "FIRSTNAME");
                                            break;
                                        case "SURNAME":
                                            analyzer.recordText(((Text.Line) nextDiff.getFirst()).getText(), "LASTNAME");
                                            break;
                                        case "LAST NAME. FIRST NAME. MIDDLE NAME":
                                            if (StringsKt.contains(((Text.Line) nextDiff.getFirst()).getText(), ",",false)) {
                                                List words2 = StringsKt.split(((Text.Line) nextDiff.getFirst()).getText(), new String[]{","}, false, 0);
                                                analyzer.recordText((String) words2.get(0), "LASTNAME");
                                                analyzer.recordText((String) words2.get(1), "FIRSTNAME");
                                                break;
                                            }
                                            break;
                                        case "FIRST NAME":
                                            analyzer.recordText(((Text.Line) nextDiff.getFirst()).getText(), "FIRSTNAME");
                                            break;
                                        case "LAST NAME":
                                            analyzer.recordText(((Text.Line) nextDiff.getFirst()).getText(), "LASTNAME");
                                            break;
                                        default:
                                            analyzer.recordText(((Text.Line) nextDiff.getFirst()).getText(), "");
                                            break;
                                    }
                                    if (analyzer.binding.progressBar.getVisibility() == View.GONE) {
                                        analyzer.binding.hintText.setVisibility(View.GONE);
                                        analyzer.binding.progressBar.setVisibility(View.VISIBLE);
                                        analyzer.binding.progressBar.setMax(5);
                                        analyzer.binding.progressBar.setProgress(0);
                                    }
                                }
                            }


                            // Debug log of the chosen anchor and value for this key, each with its
                            // score and top edge, or -1 when it has no box.
                            StringBuilder anchorLine = new StringBuilder().append("anchor : [");
                            Object anchorElement = lowestDiff.getFirst();
                            Locale locale = Locale.ROOT;
                            String upperCase3 = ((Text.Line) anchorElement).getText().toUpperCase(
                                    locale);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase3, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                            Rect anchorRect = ((Text.Line) lowestDiff.getFirst()).getBoundingBox();
                            Log.e("!!!",anchorLine.append(upperCase3).append(" , ").append(((Number) lowestDiff.getSecond()).doubleValue()).append(" , ").append(anchorRect != null ? anchorRect.top : -1).append(']').toString());
                            StringBuilder valueLine = new StringBuilder().append("value  : [");
                            String upperCase4 = ((Text.Line) nextDiff.getFirst()).getText().toUpperCase(
                                    locale);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase4, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                            Rect valueRect = ((Text.Line) nextDiff.getFirst()).getBoundingBox();
                            Log.e("!!!",valueLine.append(upperCase4).append(" , ").append(((Number) nextDiff.getSecond()).doubleValue()).append(" , ").append(valueRect != null ? valueRect.top : -1).append(']').toString());

                        }
                        // After each key, every stored pair is logged as key : [label , value].
                        Iterator pair = analyzer.lastNameVotes.iterator();
                        while (pair.hasNext()) {
                            Triple storedPair2 = (Triple) pair.next();
                            Log.e("$$$",(String) storedPair2.getThird()
                                    + " : ["
                                    + ((Text.Line) storedPair2.getFirst()).getText()
                                    + " , "
                                    + ((Text.Line) storedPair2.getSecond()).getText()
                                    + "]");
                        }
                        // '~~~' marks a key whose votes were processed; '!~~~' marks a key for a
                        // frame with no lines.
                        Log.e("@@@","~~~");
                    } else {
                        Log.e("@@@","!~~~");
                    }
                }
                return;
            }
        }
    }
}
