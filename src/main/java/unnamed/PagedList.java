/*
 * Exposes a paged list's page size, its pages and their count.
 */
package unnamed;

import java.util.List;

public interface PagedList {
    int getPageSize();

    List getPages();

    int getPageCount();

}
