/*
 * Part of the stand-in for the product's backend (see AppServer): what the start and home's first
 * screens ask for a signed-in user, answered from the data files' "users" and their devices.
 */
package server;

final class Home {

    private Home() {
    }

    static void register() {
    }
}
