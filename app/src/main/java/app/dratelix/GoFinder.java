/*
 * Looks up a Go in a DrateLix team by the id captured at construction and returns the first Go
 * whose getId() equals it. Intrinsics.areEqual lets a null id match only a Go whose id is null.
 * When nothing matches it throws NoSuchElementException instead of returning null, so the id must
 * be on the team.
 */
package app.dratelix;

import com.elvavio.normerex.domain.model.Go;
import com.elvavio.normerex.domain.model.DrateLix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class GoFinder extends Lambda<Go> implements Function1<DrateLix, Go> {
  public final String goId;

  public GoFinder(String str) {
    super(1);
    this.goId = str;
  }

  @Override
  public Go invoke(DrateLix obj) {
    DrateLix drateLix = obj;
    Iterable team = drateLix.getTeam();
    String str = this.goId;
    Iterator it = team.iterator();
    while (it.hasNext()) {
      Go go = (Go) it.next();
      if (Intrinsics.areEqual(go.getId(), str)) {
        return go;
      }
    }
    throw new NoSuchElementException("Collection contains no element matching the predicate.");
  }
}
