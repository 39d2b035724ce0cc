// Stand-in for the PDF viewer's page-change listener.
package o2;

public interface c_2 {

    void onPageChanged(int page, int pageCount);
}
