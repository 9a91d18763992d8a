/*
 * Contract for inserting, looking up by fid and format, and deleting images.
 */
package app.content.dao;

import com.elvavio.normerex.domain.model.Image;

import java.util.List;

public interface ImageDao {
  void insert(Image image);

  void insertAll(List<Image> list);

  Image getImage(String fid, String format);

  void delete(List<Image> list);
}
