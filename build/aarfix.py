#!/usr/bin/env python3
"""Mends what aapt v1 refuses in an unpacked AAR's values: a framework attribute given a format, an
attribute that a declare-styleable lists twice.

usage: aarfix.py <res dir>
"""
import os
import re
import sys

for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        path = os.path.join(root, f)
        if not f.endswith(".xml") or "values" not in root:
            continue
        text = open(path, encoding="utf-8").read()

        def dedupe(m):
            seen = set()
            out = []
            for line in m.group(0).split("\n"):
                a = re.search(r'<attr name="([^"]+)"\s*/>', line)
                if a and a.group(1) in seen:
                    continue
                if a:
                    seen.add(a.group(1))
                out.append(line)
            return "\n".join(out)

        # A format on a framework attribute redefines it.
        text2 = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
        fixed = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text2, flags=re.S)
        if fixed != text:
            open(path, "w", encoding="utf-8").write(fixed)
