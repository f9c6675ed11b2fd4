/*
 * Declares an empty interface that defines no methods at all.
 */
package dao;

public interface ContinueWatchingDao {
}
