/*
 * Reads and writes a property value for an object and a Member.
 */
package app.property;

import app.reflect.Member;

public interface PropertyDelegate {

    Object getValue(Object obj, Member prop);
    void setValue(Object obj, Member prop, Object value);
}
