/*
 * Declares a class with no fields and no methods of its own.
 */
package analytics;

public class GemiusManager {
}
