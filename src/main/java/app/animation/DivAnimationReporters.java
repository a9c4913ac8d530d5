/*
 * Holds nine static hooks, one per stage number, that each take a DivComparatorReporter and return
 * without using it. A call to any stage leaves the reporter unchanged.
 */
package app.animation;

import com.yandex.div.core.view2.animations.DivComparatorReporter;

/**
 * Abstract with only static members, so callers reach the stages through the class name.
 */
public abstract class DivAnimationReporters {

    public static void reportStage1(DivComparatorReporter reporter) {
    }

    public static void reportStage2(DivComparatorReporter reporter) {
    }

    public static void reportStage3(DivComparatorReporter reporter) {
    }

    public static void reportStage4(DivComparatorReporter reporter) {
    }

    public static void reportStage5(DivComparatorReporter reporter) {
    }

    public static void reportStage6(DivComparatorReporter reporter) {
    }

    public static void reportStage7(DivComparatorReporter reporter) {
    }

    public static void reportStage8(DivComparatorReporter reporter) {
    }

    public static void reportStage9(DivComparatorReporter reporter) {
    }
}
