#!/usr/bin/env python3
"""Writes res/values/public.xml: every resource that res/ defines and AppResources names is pinned
to the id AppResources gives it, so R.x.y == AppResources.x.y.

usage: public.py <AppResources.java> <res dir>
"""
import os
import re
import sys

src, res = sys.argv[1], sys.argv[2]
ids = {}
kind = None
for line in open(src, encoding="utf-8"):
    m = re.match(r"\s*public static final class (\w+) \{", line)
    if m:
        kind = "id" if m.group(1) == "Id" else m.group(1)
        continue
    m = re.match(r"\s*public static int (\w+) = (\d+);", line)
    if m and kind:
        ids[(kind, m.group(1))] = int(m.group(2))

defined = set()
VALUE_TAGS = {"color": "color", "dimen": "dimen", "string": "string", "style": "style",
              "string-array": "array", "integer": "integer", "bool": "bool", "attr": "attr",
              "declare-styleable": None, "drawable": "drawable"}
for d in sorted(os.listdir(res)):
    folder = os.path.join(res, d)
    base = d.split("-")[0]
    for f in sorted(os.listdir(folder)):
        path = os.path.join(folder, f)
        text = open(path, encoding="utf-8").read() if f.endswith(".xml") else ""
        if base == "values":
            if f == "public.xml":
                continue
            for tag, attrs in re.findall(r'<([\w-]+)\s+([^>]*?)/?>', text):
                a = dict(re.findall(r'([\w:]+)="([^"]*)"', attrs))
                t = a.get("type") if tag == "item" else VALUE_TAGS.get(tag)
                if t and "name" in a:
                    defined.add((t, a["name"]))
        else:
            defined.add((base, os.path.splitext(f.split(".")[0])[0]))
        for name in re.findall(r'"@\+id/(\w+)"', text):
            defined.add(("id", name))

lines = []
for t, name in sorted(defined):
    value = ids.get((t, name.replace(".", "_")))
    if value is not None and t == "id":
        # aapt v1 reads public.xml before the layouts' @+id, so the ids are declared here too.
        lines.append('    <item type="id" name="%s" />' % name)
    if value is not None:
        lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (t, name, value))
out = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- Written by build/public.py: ids pinned to AppResources. -->\n<resources>\n%s\n</resources>\n" % "\n".join(lines)
os.makedirs(os.path.join(res, "values"), exist_ok=True)
target = os.path.join(res, "values", "public.xml")
if not os.path.exists(target) or open(target, encoding="utf-8").read() != out:
    open(target, "w", encoding="utf-8").write(out)
