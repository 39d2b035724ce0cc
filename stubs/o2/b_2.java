// Stand-in for the PDF viewer's load-complete listener.
package o2;

public interface b_2 {

    void loadComplete(int pages);
}
