/*
 * Describes a message type: whether it is ready, a count, and its DataSource.
 */
package unnamed;

public interface MessageInfo {

    boolean isReady();


    int getCount();


    DataSource getSource();

}
