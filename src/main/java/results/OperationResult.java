/*
 * Immutable pair of a success flag and a result of any type.
 */
package results;

public final class OperationResult {
    public final boolean success;
    public final Object value;

    public OperationResult(boolean success, Object value) {
        this.success = success;
        this.value = value;
    }
}
