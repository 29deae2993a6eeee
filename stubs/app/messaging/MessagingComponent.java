// Stand-in for FirebaseMessaging as a component key: the registry answers it with the MessagingClient.
package app.messaging;

public interface MessagingComponent {
}
