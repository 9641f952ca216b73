/*
 * Callback that receives a tapped breadcrumb entry together with its index in the trail.
 */
package app.callback;

import com.calbedor.zipapp.unrar.compressfile.data.entity.Breadcrumb;

public interface BreadcrumbListener {
    void onClickBreadcrumbItem(Breadcrumb breadcrumb, int position);
}
