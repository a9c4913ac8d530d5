/*
 * Consumes OperationResult values. For each successful one, it compares the stored value with
 * Boolean.TRUE.
 */
package app.ui;

import results.OperationResult;

import java.util.function.Consumer;

public final class ResultConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        // Non-OperationResult input throws ClassCastException.
        OperationResult result = (OperationResult) obj;
        if (result.success) {
            Boolean.TRUE.equals(result.value);
        }
    }
}
