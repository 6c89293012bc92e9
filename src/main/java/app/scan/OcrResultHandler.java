package app.scan;

import app.collections.h_2;
import app.collections.k_2;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import com.bridetix.puregold.ui.activity.main.account.card_application.id_scan.IdScanActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import ql.i_2;

/**
 * Handles OCR text results for the ID scan. Mode 0 reads a name from a line containing "<<". Any
 * other mode scores every line against each field key and pairs the best-scoring line with another
 * line chosen by its vertical distance from it.
 */
public final class OcrResultHandler implements c7.e {

    public final int mode;
    public final IdScanActivity.FrameAnalyzer owner;

    public OcrResultHandler(IdScanActivity.FrameAnalyzer owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }


    @Override
    public final void a(Object result) {
        switch (this.mode) {
            case 0: {
                IdScanActivity.FrameAnalyzer analyzer = owner;
                bb.a_2 text = (bb.a_2) result;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyzer, "this$0");
                // Frames that arrive while the analyzer is disabled are dropped without touching
                // any state.
                if (!analyzer.isEnabled) {
                    return;
                }
                Iterable textBlocks = Collections.unmodifiableList(text.a);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textBlocks, "text.textBlocks");
                Iterator blockIterator = textBlocks.iterator();
                while (blockIterator.hasNext()) {
                    bb.a_2.d_2 textBlock = (bb.a_2.d_2) blockIterator.next();
                    Iterable lines;
                    synchronized (textBlock) {
                        lines = textBlock.d;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lines, "block.lines");
                    Iterator lineIterator = lines.iterator();
                    while (lineIterator.hasNext()) {
                        bb.a_2.b_2 line = (bb.a_2.b_2) lineIterator.next();

                        // Locale.ROOT keeps the uppercasing independent of the device language, so
                        // the comparison with the key does not change with the user's locale.
                        String word = line.a().toUpperCase(Locale.ROOT);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(word, "this as java.lang.String).toUpperCase(Locale.ROOT)");


                        Log.e("~~~", '[' + word + " , " + ((String) k_2.v(analyzer.fieldKeys)).toUpperCase(
                                Locale.ROOT) + " , " + IdScanActivity.FrameAnalyzer.similarity(line.a().toUpperCase(
                                Locale.ROOT), ((String) k_2.v(analyzer.fieldKeys)).toUpperCase(
                                Locale.ROOT)) + ']');


                        // Lower scores mean closer matches, and anything under 0.2 is accepted.
                        // Only lines that pass this check and also contain "<<" are read as a
                        // name.
                        if (IdScanActivity.FrameAnalyzer.similarity(line.a().toUpperCase(
                                Locale.ROOT), ((String) k_2.v(analyzer.fieldKeys)).toUpperCase(
                                Locale.ROOT)) < 0.2 ){
                            // Machine-readable zone line: "SURNAME<<GIVEN<NAMES"
                            if (i_2.r(line.a(), "<<",false)) {
                                // The first accepted line starts the timer. Unlike the other mode,
                                // the name is still recorded in this same pass.
                                if (!analyzer.isScanning) {
                                    analyzer.isScanning = true;
                                    analyzer.scanTimer.start();
                                }
                                    Log.e("XXX",textBlock.a());

                                    // The block text is split on "<<". A first part of "SMITH" and
                                    // a second part of "JOHN<PAUL" give the last name "SMITH" and
                                    // the first name "JOHN PAUL".
                                    List words = i_2.F(ql.k_2.K(5,textBlock.a()), new String[]{"<<"}, 0, 6);

                                String getLastName = ((String) words.get(0)).toUpperCase(
                                        Locale.ROOT
                                );



                               String formattedName = ((String) words.get(1)).toUpperCase(
                                        Locale.ROOT
                                ).replace("<", " ");



                                Log.e("DETECTED NAME", formattedName + " | " + getLastName);

                                if (analyzer.isScanning) {
                                    analyzer.recordText(getLastName, "LASTNAME");
                                    analyzer.recordText(formattedName, "FIRSTNAME");

                                    // The progress view is set up only while it is still hidden,
                                    // so later frames do not reset its progress to 0.
                                    if (analyzer.binding.title.getVisibility() == View.GONE) {
                                        analyzer.binding.guideView.setVisibility(View.GONE);
                                        analyzer.binding.title.setVisibility(View.VISIBLE);
                                        analyzer.binding.title.setMax(5);
                                        analyzer.binding.title.setProgress(0);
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
                bb.a_2 text = (bb.a_2) result;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyzer, "this$0");
                if (!analyzer.isEnabled) {
                    return;
                }


                // Every key is scored against every line of every block, so one frame adds one
                // candidate per line for each key.
                Iterator keyIterator = analyzer.fieldKeys.iterator();
                while (keyIterator.hasNext()) {
                    String word = (String) keyIterator.next();
                    Log.e("!!!", "search : "+word);
                    Iterable blocks = Collections.unmodifiableList(text.a);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(blocks, "text.textBlocks");
                    Iterator blockIterator = blocks.iterator();
                    while (blockIterator.hasNext()) {
                        bb.a_2.d_2 textBlock = (bb.a_2.d_2) blockIterator.next();
                        Iterable lines2;
                        synchronized (textBlock) {
                            lines2 = textBlock.d;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lines2, "textBlock.lines");
                        Iterator lineIterator = lines2.iterator();
                        while (lineIterator.hasNext()) {
                            bb.a_2.b_2 line2 = (bb.a_2.b_2) lineIterator.next();
                            ArrayList candidates = analyzer.firstNameVotes;
                            String upperCase = line2.a().toUpperCase(
                                    Locale.ROOT);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                            // Each candidate holds the line, its score against the current key and
                            // the time it was scored.
                            candidates.add(new zk.f_2(line2, IdScanActivity.FrameAnalyzer.similarity(upperCase, word), System.currentTimeMillis()));
                        }
                    }
                    // The list stays empty when the frame contained no lines.
                    if (!analyzer.firstNameVotes.isEmpty()) {
                        Iterator voteIterator = analyzer.firstNameVotes.iterator();
                        while (voteIterator.hasNext()) {
                            zk.f_2 vote = (zk.f_2) voteIterator.next();
                            StringBuilder listLine = new StringBuilder().append("list   : [");
                            String upperCase2 = ((bb.a_2.b_2) vote.m).a().toUpperCase(Locale.ROOT);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                            Rect voteBox = ((bb.a_2.b_2) vote.m).b;
                            Log.e("!!!",listLine.append(upperCase2).append(" , ").append(((Number) vote.n).doubleValue()).append(" , ").append(voteBox != null ? voteBox.top : -1).append(']').toString());
                        }
                        // Best-matching line becomes the anchor; the rest are ordered relative to it
                        ArrayList sortedVotes = analyzer.firstNameVotes;
                        h_2.p(sortedVotes, new Differs$KeyTieBreakComparator(new Differs$KeyComparator()));
                        zk.f_2 lowestDiff = (zk.f_2) k_2.v(analyzer.firstNameVotes);
                        // The anchor is taken out before the second sort and added back
                        // afterwards, so ordering the rest by distance never moves it.
                        analyzer.firstNameVotes.remove(lowestDiff);
                        if (!analyzer.firstNameVotes.isEmpty()) {

                            ArrayList remainingVotes = analyzer.firstNameVotes;
                            h_2.p(remainingVotes, new Differs$DistanceTieBreakComparator(new Differs$TopDistanceComparator(lowestDiff)));
                        }
                        analyzer.firstNameVotes.add(lowestDiff);
                        // A pair needs the anchor plus at least one other line. When the anchor is
                        // the only entry, nothing is paired and the list is not cleared.
                        if (analyzer.firstNameVotes.size() >= 2) {

                            zk.f_2 nextDiff = (zk.f_2) k_2.v(analyzer.firstNameVotes);
                            // Cleared so the next key starts with its own candidates.
                            analyzer.firstNameVotes.clear();



                            Iterator storedIterator = analyzer.lastNameVotes.iterator();
                            Object found;
                            while (true) {
                                // found stays null when no stored pair matches this key.
                                if (!storedIterator.hasNext()) {
                                    found = null;
                                    break;
                                } else {
                                    found = storedIterator.next();
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(((zk.f_2) found).o, word)) {
                                        break;
                                    }
                                }
                            }

                            zk.g_2 unit;
                            zk.f_2 testLastName = (zk.f_2) found;
                            if (testLastName != null){

                          // An existing pair can only be replaced by an anchor that scores below
                          // 0.2.
                          if (((Number) lowestDiff.n).doubleValue() < 0.2) {
                                    Rect storedAnchorBox = ((bb.a_2.b_2) testLastName.m).b;
                                    int storedAnchorTop = storedAnchorBox != null ? storedAnchorBox.top : -1;
                                    Rect storedValueBox = ((bb.a_2.b_2) testLastName.n).b;
                                    // The gap is the vertical distance between the anchor line and
                                    // the value line. A missing box counts as top -1. For an
                                    // anchor top of 120 and a value top of 150, the gap is 30.
                                    int storedGap = Math.abs(storedAnchorTop - (storedValueBox != null ? storedValueBox.top : -1));
                                    Rect anchorBox = ((bb.a_2.b_2) lowestDiff.m).b;
                                    int anchorTop = anchorBox != null ? anchorBox.top : -1;
                                    Rect valueBox = ((bb.a_2.b_2) nextDiff.m).b;
                                    int newGap = Math.abs(anchorTop - (valueBox != null ? valueBox.top : -1));
                                    double lowestScore = ((Number) lowestDiff.n).doubleValue();
                                    double storedScore = IdScanActivity.FrameAnalyzer.similarity(((bb.a_2.b_2) testLastName.m).a(), word);

                                    // Replace the stored pair only when the new one is at least as close and as good
                                    if (newGap <= storedGap && lowestScore <= storedScore) {
                                        ArrayList storedPairs = analyzer.lastNameVotes;
                                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storedPairs, "<this>");
                                        // Stored pairs whose key differs from this one are shifted
                                        // forward in their original order, and nextPosition counts
                                        // how many are kept.
                                        nl.e indexIterator = new nl.f_2(0, b0.f_2.e(storedPairs)).iterator();
                                        int nextPosition = 0;
                                        while (indexIterator.o) {
                                            int index = indexIterator.nextInt();
                                            Object element = storedPairs.get(index);
                                            zk.f_2 storedPair = (zk.f_2) element;
                                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storedPair, "it");
                                            if (!kotlin.jvm.internal.Intrinsics.areEqual(storedPair.o, word)) {
                                                if (nextPosition != index) {
                                                    storedPairs.set(nextPosition, element);
                                                }
                                                nextPosition++;
                                            }
                                        }
                                        // Removing from the end down to nextPosition leaves only
                                        // the kept entries, and no element has to shift while
                                        // removing.
                                        if (nextPosition < storedPairs.size()) {
                                            int last = b0.f_2.e(storedPairs);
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
                                        ArrayList updatedPairs = analyzer.lastNameVotes;
                                        Object element2 = lowestDiff.m;
                                        Object element3 = nextDiff.m;
                                        // At most one pair per key remains after the new one is
                                        // added.
                                        updatedPairs.add(new zk.f_2(element2, element3, word));
                                        // The first accepted pair only starts the timer. Text is
                                        // recorded from the next accepted pair onwards.
                                        if (!analyzer.isScanning) {
                                            analyzer.isScanning = true;
                                            analyzer.scanTimer.start();
                                        } else {
                                            switch (word) {
                                                case "GIVEN NAME":
                                                    analyzer.recordText(((bb.a_2.b_2) nextDiff.m).a(), "FIRSTNAME");
                                                    break;
                                                case "SURNAME":
                                                    analyzer.recordText(((bb.a_2.b_2) nextDiff.m).a(), "LASTNAME");
                                                    break;
                                                case "LAST NAME. FIRST NAME. MIDDLE NAME":
                                                    // The combined field is recorded only when the value
                                                    // contains a comma. Otherwise this frame records
                                                    // nothing for it.
                                                    if (i_2.r(((bb.a_2.b_2) nextDiff.m).a(), ",",false)) {
                                                        List words = i_2.F(((bb.a_2.b_2) nextDiff.m).a(), new String[]{","}, 0, 6);
                                                        analyzer.recordText((String) words.get(0), "LASTNAME");
                                                        analyzer.recordText((String) words.get(1), "FIRSTNAME");
                                                        break;
                                                    }
                                                    break;
                                                case "FIRST NAME":
                                                    analyzer.recordText(((bb.a_2.b_2) nextDiff.m).a(), "FIRSTNAME");
                                                    break;
                                                case "LAST NAME":
                                                    analyzer.recordText(((bb.a_2.b_2) nextDiff.m).a(), "LASTNAME");
                                                    break;
                                                // Keys without a known label are recorded with an
                                                // empty label.
                                                default:
                                                    analyzer.recordText(((bb.a_2.b_2) nextDiff.m).a(), "");
                                                    break;
                                            }
                                            if (analyzer.binding.title.getVisibility() == View.GONE) {
                                                analyzer.binding.guideView.setVisibility(View.GONE);
                                                analyzer.binding.title.setVisibility(View.VISIBLE);
                                                analyzer.binding.title.setMax(5);
                                                analyzer.binding.title.setProgress(0);
                                            }
                                        }
                                    }


                                }
                                // A non-null unit marks that a pair already existed for this key.
                                // This keeps the insert below from running even when the stored
                                // pair was not replaced.
                                unit = zk.g_2.a;
                            } else {
                                unit = null;
                            }

                            // The new pair is stored only when it scores below 0.2 and no pair
                            // existed for this key.
                            if (unit == null && ((Number) lowestDiff.n).doubleValue() < 0.2) {
                                // No pair stored yet for this key
                                ArrayList newPairs = analyzer.lastNameVotes;
                                Object element4 = lowestDiff.m;
                                Object element5 = nextDiff.m;
                                newPairs.add(new zk.f_2(element4, element5, word));
                                if (!analyzer.isScanning) {
                                    analyzer.isScanning = true;
                                    analyzer.scanTimer.start();
                                } else {

                                    switch (word) {
                                        case "GIVEN NAME":
                                            analyzer.recordText(((bb.a_2.b_2) nextDiff.m).a(), "FIRSTNAME");
                                            break;
                                        case "SURNAME":
                                            analyzer.recordText(((bb.a_2.b_2) nextDiff.m).a(), "LASTNAME");
                                            break;
                                        case "LAST NAME. FIRST NAME. MIDDLE NAME":
                                            if (i_2.r(((bb.a_2.b_2) nextDiff.m).a(), ",",false)) {
                                                List words2 = i_2.F(((bb.a_2.b_2) nextDiff.m).a(), new String[]{","}, 0, 6);
                                                analyzer.recordText((String) words2.get(0), "LASTNAME");
                                                analyzer.recordText((String) words2.get(1), "FIRSTNAME");
                                                break;
                                            }
                                            break;
                                        case "FIRST NAME":
                                            analyzer.recordText(((bb.a_2.b_2) nextDiff.m).a(), "FIRSTNAME");
                                            break;
                                        case "LAST NAME":
                                            analyzer.recordText(((bb.a_2.b_2) nextDiff.m).a(), "LASTNAME");
                                            break;
                                        default:
                                            analyzer.recordText(((bb.a_2.b_2) nextDiff.m).a(), "");
                                            break;
                                    }
                                    if (analyzer.binding.title.getVisibility() == View.GONE) {
                                        analyzer.binding.guideView.setVisibility(View.GONE);
                                        analyzer.binding.title.setVisibility(View.VISIBLE);
                                        analyzer.binding.title.setMax(5);
                                        analyzer.binding.title.setProgress(0);
                                    }
                                }
                            }


                            // Logs the chosen anchor and value with their scores and top edges. A
                            // missing box is logged as -1.
                            StringBuilder anchorLine = new StringBuilder().append("anchor : [");
                            Object anchorElement = lowestDiff.m;
                            Locale locale = Locale.ROOT;
                            String upperCase3 = ((bb.a_2.b_2) anchorElement).a().toUpperCase(
                                    locale);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase3, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                            Rect anchorRect = ((bb.a_2.b_2) lowestDiff.m).b;
                            Log.e("!!!",anchorLine.append(upperCase3).append(" , ").append(((Number) lowestDiff.n).doubleValue()).append(" , ").append(anchorRect != null ? anchorRect.top : -1).append(']').toString());
                            StringBuilder valueLine = new StringBuilder().append("value  : [");
                            String upperCase4 = ((bb.a_2.b_2) nextDiff.m).a().toUpperCase(
                                    locale);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperCase4, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                            Rect valueRect = ((bb.a_2.b_2) nextDiff.m).b;
                            Log.e("!!!",valueLine.append(upperCase4).append(" , ").append(((Number) nextDiff.n).doubleValue()).append(" , ").append(valueRect != null ? valueRect.top : -1).append(']').toString());

                        }
                        // Every stored pair is logged after each key, not just the one that
                        // changed.
                        Iterator pair = analyzer.lastNameVotes.iterator();
                        while (pair.hasNext()) {
                            zk.f_2 storedPair2 = (zk.f_2) pair.next();
                            Log.e("$$$",(String) storedPair2.o
                                    + " : ["
                                    + ((bb.a_2.b_2) storedPair2.m).a()
                                    + " , "
                                    + ((bb.a_2.b_2) storedPair2.n).a()
                                    + "]");
                        }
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
