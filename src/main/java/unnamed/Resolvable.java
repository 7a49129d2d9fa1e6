package unnamed;

public interface Resolvable {

    boolean isReady();


    int getCount();


    DataSource getSource();

}
