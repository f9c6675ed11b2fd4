/*
 * Has no fields; its class alone is the event's whole content.
 */
package events;

public class PlaybackStartedEvent {
}
