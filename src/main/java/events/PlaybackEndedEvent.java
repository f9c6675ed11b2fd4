/*
 * Carries no fields, so a receiver can tell it apart only by its type.
 */
package events;

public class PlaybackEndedEvent {
}
